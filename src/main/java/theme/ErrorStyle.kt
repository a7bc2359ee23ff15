package theme

/** Error text: red. */
object ErrorStyle {
    @JvmField
    val level: Int = 1

    @JvmStatic
    fun color(): Long = 0xFFB3261EL
}
