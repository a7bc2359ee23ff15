// Stands in for foundation's scroll-by job of a scrollable node: x and y are the amounts (nothing scrolls here).
package w

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class o1_2(private val node: p1_2, private val x: Float, private val y: Float, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
