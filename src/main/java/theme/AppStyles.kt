package theme

/** Sizes the list pages share. */
object AppStyles {
    /** The padding around a page's message, in dp. */
    @JvmField
    val defaultPadding = 10f
}
