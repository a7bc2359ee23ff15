/*
 * Each invocation calls listStateProvider again, casts its result to b0.c0_2 and starts the
 * coroutine with launch. launch returns without waiting, so invoke returns db.c0_2.a before the
 * coroutine finishes.
 */
package app.ui2

import app.callbacks.DispatchCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launches a DispatchCoroutine in scope for the list state returned by listStateProvider.
class ScrollToTopAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val listStateProvider: sb.a_2,
    kind: Int,
) : sb.a_2 {
    @JvmField val kind: Int = kind

    override fun invoke(): Any? {
        // Both branches run the same steps, so kind does not change the result.
        when (kind) {
            0 -> {
                val listState = listStateProvider.invoke() as b0.c0_2
                scope.launch(block = DispatchCoroutine(false, listState, 0, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                val listState = listStateProvider.invoke() as b0.c0_2
                scope.launch(block = DispatchCoroutine(false, listState, 0, null) as suspend CoroutineScope.() -> Unit)
            }
        }
        return db.c0_2.a
    }
}
