package app.notify

/**
 * One line of a diff hunk: its origin ("+" added, "-" removed, " " context, ">" or "<" the
 * end-of-file notes), its text, its line number and the key its row is kept under.
 */
class DiffLine(
    @JvmField val origin: String,
    @JvmField val content: String,
    @JvmField val lineNum: Int,
    @JvmField val key: String,
) {
    /** [origin], as the compare code names it. */
    val originType: String get() = origin

    fun text(): String = content

    fun copy(origin: String = this.origin): DiffLine = DiffLine(origin, content, lineNum, key)
}
