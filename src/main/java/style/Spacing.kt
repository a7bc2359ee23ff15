package style

/** Paddings of the dialog bodies, in dp. */
object Spacing {
    @JvmField
    val fieldPadding = 10f

    @JvmField
    val itemPadding = 10f
}
