// Stands in for androidx.compose.foundation.pager: the pager shows its current page; scrolling sets the page at once.
package androidx.compose.foundation.pager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.StackPolicy
import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

interface PagerScope

abstract class PagerState(currentPage: Int = 0, currentPageOffsetFraction: Float = 0f) {
    /** The current page and its offset in pixels. */
    class Position(page: Int) {
        @JvmField val page = mutableIntStateOf(page) as v0.d1_2
        @JvmField val pageOffset = mutableIntStateOf(0) as v0.d1_2
    }

    @JvmField val position = Position(currentPage)

    abstract val pageCount: Int
    val currentPage: Int get() = position.page.intValue
    val settledPage: Int get() = currentPage
    val targetPage: Int get() = currentPage
    /**
     * Fixed here, while Compose reports the live offset fraction and whether a scroll runs.
     */
    val currentPageOffsetFraction: Float get() = 0f
    val isScrollInProgress: Boolean get() = false
    val canScrollForward: Boolean get() = currentPage < pageCount - 1
    val canScrollBackward: Boolean get() = currentPage > 0

    /**
     * pageOffsetFraction is ignored, though Compose applies it; the page is clamped, so page 7
     * with 5 pages gives 4, and 0 pages gives 0.
     */
    fun requestScrollToPage(page: Int, pageOffsetFraction: Float = 0f) {
        position.page.intValue = if (pageCount > 0) page.coerceIn(0, pageCount - 1) else 0
        position.pageOffset.intValue = 0
    }

    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) = requestScrollToPage(page, pageOffsetFraction)
    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f, animationSpec: Any? = null) = requestScrollToPage(page, pageOffsetFraction)
}

private class DefaultPagerState(currentPage: Int, currentPageOffsetFraction: Float, val updatedPageCount: () -> Int) :
    PagerState(currentPage, currentPageOffsetFraction) {
    override val pageCount: Int get() = updatedPageCount()
}

fun PagerState(currentPage: Int = 0, currentPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    DefaultPagerState(currentPage, currentPageOffsetFraction, pageCount)

@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    remember { PagerState(initialPage, initialPageOffsetFraction, pageCount) }

private object PagerScopeImpl : PagerScope

/** Composes the current page only. */
fun pager(state: PagerState, modifier: Modifier?, horizontal: Boolean, pageContent: Any?) {
    val page = state.currentPage
    if (state.pageCount <= 0) return
    layoutNode(StackPolicy(horizontal, null, null), modifier, "Pager") {
        v0.q_2.current().group(page) { invokeComposable(pageContent, PagerScopeImpl, page) }
    }
}

@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues? = null,
    pageSize: Any? = null,
    beyondViewportPageCount: Int = 0,
    pageSpacing: Any? = null,
    verticalAlignment: Any? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: Any? = null,
    snapPosition: Any? = null,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) = pager(state, modifier, true, pageContent)

@Composable
fun VerticalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues? = null,
    pageSize: Any? = null,
    beyondViewportPageCount: Int = 0,
    pageSpacing: Any? = null,
    horizontalAlignment: Any? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: Any? = null,
    snapPosition: Any? = null,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) = pager(state, modifier, false, pageContent)
