// Stands in for androidx.compose.foundation.pager.PagerState under the name the pager code imports.
package app.pager

open class FileFilterState(currentPage: Int = 0, @JvmField val count: Int = 1) :
    androidx.compose.foundation.pager.PagerState(currentPage) {

    /** What the pager last laid out: orientation, viewport size (two packed ints) and paddings. */
    class Layout {
        @JvmField var orientation: w.x0_2 = w.x0_2.Horizontal
        @JvmField var packedSize: Long = 0L
        @JvmField var beforePadding: Int = 0
        @JvmField var afterPadding: Int = 0
    }

    private val lastLayout = Layout()
    @JvmField var reverseLayout = false

    override val pageCount: Int get() = count

    fun isReverseLayout(): Boolean = reverseLayout
    fun layout(): Layout = lastLayout

    /** The pager's scroll as compiled: nothing is measured, the page stays. */
    fun measurePager(priority: Any?, block: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? = Unit

    companion object {
        /** scrollToPage(index) as a compiled suspend call. */
        @JvmStatic
        fun scrollTo(state: FileFilterState, index: Int, continuation: Any?): Any? {
            state.requestScrollToPage(index)
            return Unit
        }
    }
}
