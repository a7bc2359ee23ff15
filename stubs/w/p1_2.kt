// Stands in for foundation's scrollable node: y0 is its coroutine scope.
package w

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class p1_2 {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun y0(): CoroutineScope = scope
}
