package app.core

import app.callbacks.AppLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs a job off the main thread with the loading indicator up: [loadingOn] gets the text before
 * the job starts and [loadingOff] runs when it ends, however it ends. Callers pass a defaults mask
 * last, as compiled calls do: bit 0 leaves out loadingOn, 1 loadingOff, 2 the text, 3 the
 * dispatcher (then [Dispatchers.IO]). The block is a `suspend () -> Unit` or a
 * `suspend CoroutineScope.() -> Unit`, or the compiled form of either (a function of the
 * continuation, after the scope for the second).
 */
object LoadingJobs {
    private const val TAG = "LoadingJobs"

    private val scope = CoroutineScope(SupervisorJob())

    @JvmStatic
    fun launchWithLoading(
        loadingOn: Function1<*, *>? = null,
        loadingOff: Function0<*>? = null,
        loadingText: String? = null,
        dispatcher: CoroutineDispatcher? = null,
        block: Any,
        defaults: Int = 0,
    ): Job {
        @Suppress("UNCHECKED_CAST")
        val on = if (defaults and 1 != 0) null else loadingOn as Function1<String, Any?>?
        val off = if (defaults and 2 != 0) null else loadingOff
        val text = if (defaults and 4 != 0 || loadingText == null) "Loading…" else loadingText
        val context = if (defaults and 8 != 0 || dispatcher == null) Dispatchers.IO else dispatcher
        return scope.launch(context) {
            try {
                on?.invoke(text)
                @Suppress("UNCHECKED_CAST")
                if (block is Function2<*, *, *>) (block as suspend CoroutineScope.() -> Unit).invoke(this)
                else (block as suspend () -> Unit).invoke()
            } catch (e: Exception) {
                AppLogger.e(TAG, "job failed: " + e.stackTraceToString())
            } finally {
                off?.invoke()
            }
        }
    }
}
