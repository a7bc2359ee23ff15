// Stands in for androidx.compose.foundation.lazy.grid.LazyGridState under its machine name.
package d0

open class x_2(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) :
    androidx.compose.foundation.lazy.grid.LazyGridState(firstVisibleItemIndex, firstVisibleItemScrollOffset) {

    companion object {
        /** scrollToItem(index) as a compiled suspend call. */
        @JvmStatic
        fun i(state: x_2, index: Int, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            state.requestScrollToItem(index, 0)
            return Unit
        }
    }
}
