// Stands in for androidx.compose.foundation.lazy.LazyListState under its machine name.
package b0

open class c0_2(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) :
    androidx.compose.foundation.lazy.LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset)
