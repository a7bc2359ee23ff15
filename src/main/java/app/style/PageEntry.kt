package app.style

import app.page.PageState
import kotlinx.coroutines.sync.Mutex

/** A page whose state settles some time after it loads; [update] records the state it settled on. */
class PageEntry(initial: PageState?) {
    @JvmField val mutex = Mutex()
    @JvmField val state = Current(initial)
    @Volatile @JvmField var settled: PageState? = null
    @Volatile @JvmField var status = 0

    fun isFinished(): Boolean = status == FINISHED

    /** The page's latest state, written as it loads. */
    class Current(@Volatile @JvmField var value: PageState?) {
        fun current(): PageState? = value
    }

    companion object {
        const val FINISHED = 2

        @JvmStatic
        fun update(entry: PageEntry, state: PageState, status: Int) {
            entry.settled = state
            entry.status = status
        }
    }
}
