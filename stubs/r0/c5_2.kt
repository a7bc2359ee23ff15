// Stands in for androidx.compose.material3.SnackbarHostState: the message shown now, if any.
package r0

import androidx.compose.runtime.mutableStateOf

class c5_2 {
    class Data(val message: String, val actionLabel: String?, val withDismissAction: Boolean, private val host: c5_2) {
        val visuals: Data get() = this
        fun dismiss() = host.clear(this, androidx.compose.material3.SnackbarResult.Dismissed)
        fun performAction() = host.clear(this, androidx.compose.material3.SnackbarResult.ActionPerformed)
    }

    private val current = mutableStateOf<Data?>(null)
    private var waiting: kotlinx.coroutines.CompletableDeferred<androidx.compose.material3.SnackbarResult>? = null

    val currentSnackbarData: Data? get() = current.value

    internal fun clear(data: Data, result: androidx.compose.material3.SnackbarResult) {
        if (current.value === data) {
            current.value = null
            waiting?.complete(result)
        }
    }

    /** Shows [message] until it is dismissed, its action is taken, or a few seconds pass. */
    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: Any? = null,
    ): androidx.compose.material3.SnackbarResult {
        val data = Data(message, actionLabel, withDismissAction, this)
        waiting?.complete(androidx.compose.material3.SnackbarResult.Dismissed)
        val done = kotlinx.coroutines.CompletableDeferred<androidx.compose.material3.SnackbarResult>()
        waiting = done
        current.value = data
        val result = kotlinx.coroutines.withTimeoutOrNull(if (actionLabel == null) 4000L else 10000L) { done.await() }
        if (result == null) clear(data, androidx.compose.material3.SnackbarResult.Dismissed)
        return result ?: androidx.compose.material3.SnackbarResult.Dismissed
    }
}
