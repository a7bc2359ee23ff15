package app.model

/** A dated list entry: its time (epoch seconds) and text; the date text is formatted once and kept. */
class BitmaskValue(
    @JvmField val timestamp: Long = 0,
    @JvmField val text: String = "",
) {
    @JvmField
    var formattedDate: String? = null

    /** The repo the entry asks to refresh. */
    @JvmField
    var repoId: String = ""

    fun displayText(): String = text
}
