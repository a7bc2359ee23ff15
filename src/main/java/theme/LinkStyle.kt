package theme



/** Text that reads as a link: the primary blue. */
object LinkStyle {
    @JvmField
    val modifier: h1.r_2 = h1.o_2.c

    @JvmStatic
    fun color(): Long = 0xFF0B57D0L
}
