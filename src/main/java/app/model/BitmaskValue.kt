package app.model

/** A dated list entry: its time (epoch seconds) and text; the date text is formatted once and kept. */
class BitmaskValue(
    @JvmField val timestamp: Long = 0,
    @JvmField val text: String = "",
) {
    @JvmField
    var formattedDate: String? = null

    /** The entry's id and name, as lists match and label it. */
    @JvmField
    var id: String = ""

    @JvmField
    var name: String = ""

    /** Its mode (0 plain), code, count and whether it is selected, as the list checks read them. */
    @JvmField
    var mode: Int = 0

    @JvmField
    var code: Int = 0

    @JvmField
    var count: Int = 0

    @JvmField
    var selected: Boolean = false

    /** The repo the entry asks to refresh. */
    @JvmField
    var repoId: String = ""

    fun displayText(): String = text
}
