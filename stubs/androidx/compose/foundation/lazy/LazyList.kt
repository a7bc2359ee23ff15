// Stands in for androidx.compose.foundation.lazy: LazyColumn and LazyRow run every item into a
// plain column or row node; the state carries positions, nothing is measured.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.StackPolicy
import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface LazyItemScope {
    /**
     * These return the modifier unchanged; Compose sizes the item to a fraction of the viewport,
     * and animateItem animates it.
     */
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = this
    fun Modifier.fillParentMaxHeight(fraction: Float = 1f): Modifier = this
    fun Modifier.fillParentMaxSize(fraction: Float = 1f): Modifier = this
    fun Modifier.animateItem(fadeInSpec: Any? = null, placementSpec: Any? = null, fadeOutSpec: Any? = null): Modifier = this
}

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((index: Int) -> Any)? = null, contentType: (index: Int) -> Any? = { null }, itemContent: @Composable LazyItemScope.(index: Int) -> Unit)
    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit) = item(key, contentType, content)

    /** item(content) with a compiled content lambda (LazyItemScope, Composer, Int). */
    fun item(key: Any? = null, contentType: Any? = null, content: d1.i_2) = (this as LazyListScopeImpl).addCompiled(key, content)
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(items.size, if (key != null) { index: Int -> key(items[index]) } else null) { index -> itemContent(items[index]) }

inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) = items(items.size, if (key != null) { index: Int -> key(index, items[index]) } else null) { index -> itemContent(index, items[index]) }

class LazyListItemInfo(val index: Int, val key: Any, val offset: Int = 0, val size: Int = 0) {
    @JvmField val a: Int = index
}

class LazyListLayoutInfo(val visibleItemsInfo: List<LazyListItemInfo>, val totalItemsCount: Int) {
    val viewportStartOffset: Int get() = 0
    val viewportEndOffset: Int get() = 0
}

/** The list's first visible item and offset, and the items of the last composition. */
open class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    /** The scroll position: b the first visible index, c its offset. */
    class Position(index: Int, offset: Int) {
        @JvmField val b = mutableIntStateOf(index) as v0.d1_2
        @JvmField val c = mutableIntStateOf(offset) as v0.d1_2
    }

    @JvmField val d = Position(firstVisibleItemIndex, firstVisibleItemScrollOffset)
    @JvmField var totalItems = 0
    @JvmField var keys: List<Any> = emptyList()

    val firstVisibleItemIndex: Int get() = d.b.intValue
    val firstVisibleItemScrollOffset: Int get() = d.c.intValue
    val isScrollInProgress: Boolean get() = false
    /**
     * Judged only by index, not by layout as in Compose: with 10 items, index 8 gives true and
     * index 9 false, whatever is on screen.
     */
    val canScrollForward: Boolean get() = firstVisibleItemIndex < totalItems - 1
    val canScrollBackward: Boolean get() = firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > 0
    /**
     * Every item of the last composition is listed as visible, with offset and size 0; Compose
     * lists only the items on screen.
     */
    val layoutInfo: LazyListLayoutInfo
        get() = LazyListLayoutInfo(keys.mapIndexed { i, k -> LazyListItemInfo(i, k) }, totalItems)

    fun requestScrollToItem(index: Int, scrollOffset: Int = 0) {
        d.b.intValue = index.coerceAtLeast(0)
        d.c.intValue = scrollOffset
    }

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) = requestScrollToItem(index, scrollOffset)
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = requestScrollToItem(index, scrollOffset)
    /**
     * Nothing moves; the whole value is returned as consumed, unlike Compose, which scrolls and
     * returns the distance actually consumed.
     */
    suspend fun scrollBy(value: Float): Float = value
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { b0.c0_2(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

/** Collects a lazy list's items; each is run when the list composes. */
open class LazyListScopeImpl : b0.j_2 {
    class Item(@JvmField val key: Any?, @JvmField val index: Int, @JvmField val content: Any?, @JvmField val indexed: Boolean)

    @JvmField val items = ArrayList<Item>()

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        items.add(Item(key, items.size, content, false))
    }

    override fun items(count: Int, key: ((index: Int) -> Any)?, contentType: (index: Int) -> Any?, itemContent: @Composable LazyItemScope.(index: Int) -> Unit) {
        for (i in 0 until count) items.add(Item(key?.invoke(i), i, itemContent, true))
    }

    /** item(content) as compiled. */
    fun addCompiled(key: Any?, content: Any?) {
        items.add(Item(key, items.size, content, false))
    }
}

object LazyItemScopeImpl : b0.d_2

/** Runs [content] on a fresh scope, then every item inside one node. */
@PublishedApi
internal fun lazyList(horizontal: Boolean, modifier: Modifier?, state: LazyListState?, content: Any?) {
    val scope = LazyListScopeImpl()
    @Suppress("UNCHECKED_CAST")
    (content as (Any?) -> Any?).invoke(scope)
    if (state != null) {
        state.totalItems = scope.items.size
        state.keys = scope.items.mapIndexed { i, item -> item.key ?: i }
    }
    // Every item is composed, not just the visible ones as in Compose; contentPadding,
    // arrangement, alignment and reverseLayout from LazyColumn and LazyRow never reach here.
    layoutNode(StackPolicy(horizontal, null, null), modifier, "LazyList") {
        val composer = v0.q_2.current()
        for ((i, item) in scope.items.withIndex()) {
            composer.group(item.key ?: i) {
                if (item.indexed) invokeComposable(item.content, LazyItemScopeImpl, item.index)
                else invokeComposable(item.content, LazyItemScopeImpl)
            }
        }
    }
}

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical? = null,
    horizontalAlignment: Alignment.Horizontal? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = lazyList(false, modifier, state, content)

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal? = null,
    verticalAlignment: Alignment.Vertical? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = lazyList(true, modifier, state, content)
