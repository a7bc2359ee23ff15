package app.ui.compose

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job ResetAndLaunchAction starts once its dialog is closed: [resultState] takes the items
 * [task] holds when the job runs (modes 0, 1 and 2 alike).
 */
class LaunchedResultTask(
    val resultState: v0.y0_2<Any?>,
    val task: r8.a_2<*>,
    val context: Context,
    completion: Continuation<*>?,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        resultState.value = ArrayList(task.list())
    }
}
