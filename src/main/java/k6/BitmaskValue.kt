package k6

/** A labelled entry: its text and an optional subtitle. */
open class BitmaskValue(@JvmField val label: String = "", @JvmField val subtitle: String = "") {
    fun text(): String = label
}
