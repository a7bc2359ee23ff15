package app.style

/** The look of the file dialog's header. */
object DialogStyle {
    /** The header's text colour (unspecified: the theme's). */
    @JvmField
    val headerColor: Long = 0L
}
