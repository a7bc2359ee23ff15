// Stands in for androidx.compose.foundation.lazy.LazyListState under its machine name.
package b0

open class c0_2(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) :
    androidx.compose.foundation.lazy.LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset) {

    companion object {
        /** scrollToItem(index) as a compiled suspend call. */
        @JvmStatic
        fun i(state: c0_2, index: Int, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            state.requestScrollToItem(index, 0)
            return Unit
        }
    }

    /** The last measure result, as the compiled animate-scroll reads its density from it. */
    @JvmField val e: androidx.compose.runtime.MutableState<Any?> =
        androidx.compose.runtime.mutableStateOf(app.editor.tasks.u_2(androidx.compose.ui.unit.Density(1f)))

    private object Scope : w.e1_2 {
        override fun scrollBy(pixels: Float): Float = pixels
    }

    /** scroll(priority, block) as a compiled suspend call: runs block with a scroll scope. */
    @Suppress("UNCHECKED_CAST")
    fun c(priority: u.v0_2, block: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (block as (Any?, Any?) -> Any?).invoke(Scope, continuation)
}
