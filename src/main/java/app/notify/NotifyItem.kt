package app.notify

/** An entry picked from a list: its index there and its label. */
class NotifyItem(@JvmField var index: Int = 0, @JvmField var text: String = "") {
    fun label(): String = text

    /** The label as a notification row reads it: the raw text and the trimmed copy it keeps. */
    val label: Label by lazy { Label(text) }

    class Label(@JvmField val rawText: CharSequence) {
        @JvmField var cachedText: String? = null
    }
}
