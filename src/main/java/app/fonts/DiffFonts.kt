package app.fonts

/** The font diff lines are drawn in when the settings don't ask for the default one. */
object DiffFonts {
    @JvmField
    val font: v2.i_2 = v2.i_2.Monospace
}
