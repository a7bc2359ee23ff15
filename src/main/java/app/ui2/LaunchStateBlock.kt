package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dispatch.DispatchingFunction
import app.state.CommitRef
import app.state.FileTreeHolder

/**
 * The page's start, launched from its effect: while [enabled], the error is cleared and loading
 * shows while the reload and refresh triggers move on, which makes the page load again.
 */
class LaunchStateBlock(
    private val enabled: Boolean, title: String, context: Context, versionTrigger: v0.d1_2, dialogState: MutableState<*>,
    textState: CommitRef<*>, private val loadingState: MutableState<Any?>, onConfirm: Function1<*, *>, onDismiss: Function1<*, *>,
    private val errorState: MutableState<Any?>, selectionState: CommitRef<*>, onSelect: Function1<*, *>, countTrigger: v0.d1_2,
    pendingState: MutableState<*>, navController: DispatchingFunction, queryState: CommitRef<*>, private val reloadTrigger: v0.d1_2,
    private val refreshTrigger: v0.d1_2, stateProvider: FileTreeHolder<*>, private val continuation: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (!enabled) return
        errorState.value = ""
        loadingState.value = true
        try {
            reloadTrigger.intValue++
            refreshTrigger.intValue++
        } finally {
            loadingState.value = false
        }
    }
}
