package app.callbacks

import app.pager.FileFilterState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object CallbackActions {
    /** Launches in [scope] a scroll of the pager [state] to the page that [store] holds. */
    fun run(scope: CoroutineScope, state: FileFilterState, store: v0.y0_2<*>) {
        scope.launch {
            val page = store.value as? Int ?: return@launch
            state.scrollToPage(page)
        }
    }
}
