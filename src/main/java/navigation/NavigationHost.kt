package navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Brings row [index] of the list into view when [request] turns true, then clears the request. */
object NavigationHost {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(listState: b0.c0_2, scope: CoroutineScope, index: Int, request: v0.y0_2<*>, composer: v0.q_2, changed: Int) {
        if (request.value == true) {
            (request as v0.y0_2<Any?>).value = false
            scope.launch { listState.scrollToItem(index) }
        }
    }
}
