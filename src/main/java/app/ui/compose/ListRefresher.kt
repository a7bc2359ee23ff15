/*
 * Starts one coroutine in the given scope, with a body chosen by kind. Kinds 0 and 1 first compute
 * a value with runBlocking over a ListStateLookup on the shared ref, then wrap it in a
 * CoroutineEffect. Any other kind wraps the ref's current value in a DispatchCoroutine. The
 * launched job is not returned.
 */
package app.ui.compose

import app.callbacks.CoroutineEffect
import app.callbacks.DispatchCoroutine
import r8.Ref as CommitRef
import app.ui2.ListStateLookup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ListRefresher(
    private val scope: CoroutineScope,
    private val listStateProvider: CommitRef,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // runBlocking blocks the calling thread until the lookup finishes, and only then is
            // launch reached. Kind 0 passes 0 and third lookup argument 2, while kind 1 passes
            // Integer.MAX_VALUE and 3.
            0 -> scope.launch(
                block = CoroutineEffect(
                    0,
                    0,
                    null,
                    runBlocking(
                        block = ListStateLookup(listStateProvider, null, 2)
                    ) as u.n1_2
                ) as suspend CoroutineScope.() -> Unit
            )
            1 -> scope.launch(
                block = CoroutineEffect(
                    Integer.MAX_VALUE,
                    0,
                    null,
                    runBlocking(
                        block = ListStateLookup(listStateProvider, null, 3)
                    ) as u.n1_2
                ) as suspend CoroutineScope.() -> Unit
            )
            else -> scope.launch(
                block = DispatchCoroutine(
                    false,
                    listStateProvider.get() as b0.c0_2,
                    0,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
