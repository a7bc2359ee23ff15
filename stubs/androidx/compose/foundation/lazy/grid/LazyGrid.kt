// Stands in for androidx.compose.foundation.lazy.grid: a grid runs every item into a plain column.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.lazyList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

interface GridCells {
    class Fixed(val count: Int) : GridCells
    class Adaptive(val minSize: androidx.compose.ui.unit.Dp) : GridCells
}

open class LazyGridState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    @JvmField val index = mutableIntStateOf(firstVisibleItemIndex) as v0.d1_2
    @JvmField val offset = mutableIntStateOf(firstVisibleItemScrollOffset) as v0.d1_2

    val firstVisibleItemIndex: Int get() = index.intValue
    val firstVisibleItemScrollOffset: Int get() = offset.intValue
    val isScrollInProgress: Boolean get() = false

    fun requestScrollToItem(index: Int, scrollOffset: Int = 0) {
        this.index.intValue = index.coerceAtLeast(0)
        offset.intValue = scrollOffset
    }

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) = requestScrollToItem(index, scrollOffset)
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = requestScrollToItem(index, scrollOffset)
}

@Composable
fun rememberLazyGridState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyGridState =
    remember { d0.x_2(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

/**
 * columns and state are ignored, so every item lands in one plain column, unlike Compose, which
 * arranges items in the given grid cells.
 */
@Composable
fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Any? = null,
    horizontalArrangement: Any? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
) = lazyList(false, modifier, null, content)
