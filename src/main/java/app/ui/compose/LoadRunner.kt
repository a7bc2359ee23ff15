package app.ui.compose

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * The job a page action hands on with its item: [callback] gets the item, the context, the [mode]
 * (0, 1 or 2 by the action's kind) and the error and done handlers.
 */
class LoadRunner(
    val callback: sb.s_2, val client: Any?, val context: Context, val onError: sb.r_2, val onDone: sb.p_2,
    completion: Continuation<*>?, val mode: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        callback.invoke(client, context, mode, onError, onDone)
    }
}
