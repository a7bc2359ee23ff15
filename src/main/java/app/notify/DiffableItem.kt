package app.notify

/**
 * A changed file in a diff list: its paths, whether its diff is shown (expanded) or still loading,
 * and the diff text loaded for it (empty until loaded).
 */
class DiffableItem(
    @JvmField val relativePath: String,
    @JvmField val fullPath: String,
    @JvmField val expanded: Boolean = false,
    @JvmField val loading: Boolean = false,
    @JvmField val text: r2.g_2 = r2.g_2(""),
    @JvmField val diffResult: DiffResult = DiffResult(app.model.ChangeType.MODIFIED, emptyList(), 0),
    @JvmField val changeType: app.model.ChangeType = diffResult.status,
    /** Whether a divider goes above the file's hunks. */
    @JvmField val showDivider: Boolean = false,
    /** Lines' changed parts kept by line key. */
    @JvmField val lineCache: MutableMap<String, LineChangeCache> = HashMap(),
) {
    /** The file on disk. */
    val path: String get() = fullPath

    /** What a load request names this item by. */
    fun key(): String = relativePath

    /** Applies this pending change; nothing shows more than the item itself, which it hands back. */
    fun apply(): DiffableItem = this

    /** The line a list shows for this item (at the list's font size). */
    fun displayText(fontSize: Long): String = relativePath

    companion object {
        /** The copy mask bit that, when clear, takes expanded from the arguments. */
        private const val EXPANDED = 1 shl 21

        /**
         * copy(...) as compiled, with the mask its callers pass: every field the mask sets is kept
         * from [item]; of the arguments only [expanded] is read.
         */
        @JvmStatic
        fun copy(item: DiffableItem, selected: Boolean, a: Any?, b: Any?, c: Any?, d: Any?, loading: Boolean, e: Any?, expanded: Boolean, mask: Int): DiffableItem =
            DiffableItem(item.relativePath, item.fullPath, if (mask and EXPANDED == 0) expanded else item.expanded, item.loading, item.text, item.diffResult, item.changeType, item.showDivider, item.lineCache)
    }
}
