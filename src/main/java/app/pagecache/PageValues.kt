package app.pagecache

/** What [PageStore.commit] did: the line, the cursor it asked for and whether the text changed. */
class PageMeta(@JvmField val index: Int, @JvmField val selectionStart: Int, @JvmField val selectionEnd: Int, @JvmField val changed: Boolean)

/** A line and the text it held when [PageStore.prefetch] read it. */
data class PageSlot(@JvmField val index: Int, @JvmField val text: String)

/** The lines [start] until [end] that [PageStore.resize] added or cut. */
data class PageHandle(@JvmField val start: Int, @JvmField val end: Int)

/** The origin [PageStore.mergeEntries] gave, and all the lines taken so far. */
data class PageEntry(@JvmField val origin: MergeOrigin, @JvmField val lines: List<Int>)
