package app.callbacks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object UIHelper {
    /** Hands [items] to [onItems], then shows the list from its top. */
    @JvmStatic
    fun handleItems(scope: CoroutineScope, items: List<*>, listState: b0.c0_2, onItems: (Any?) -> Any?) {
        onItems(items)
        scope.launch { listState.scrollToItem(0) }
    }

    /** Scrolls [listState] back to the index kept in [lastPosition]. */
    @JvmStatic
    fun restoreScroll(scope: CoroutineScope, listState: b0.c0_2, lastPosition: MutableState<*>) {
        val index = (lastPosition.value as? Int) ?: return
        scope.launch { listState.scrollToItem(index) }
    }
}
