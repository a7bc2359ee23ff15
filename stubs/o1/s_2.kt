// Stands in for androidx.compose.ui.graphics.Color: an ARGB colour held in a long.
package o1

/**
 * Compose's Color held as a plain ARGB long; Compose's Color keeps those 32 bits shifted into the
 * high half of its value.
 */
class s_2(@JvmField val a: Long) {
    val value: Long get() = a
    val alpha: Float get() = d(a)
    val red: Float get() = ((a shr 16) and 0xff) / 255f
    val green: Float get() = ((a shr 8) and 0xff) / 255f
    val blue: Float get() = (a and 0xff) / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): s_2 =
        s_2(h0_2.a(red, green, blue, alpha))

    override fun equals(other: Any?): Boolean = other is s_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    /**
     * Prints hex digits, where Compose's Color prints its channel floats and colour space name.
     */
    override fun toString(): String = if (a == n) "Color.Unspecified" else "Color(#" + java.lang.Long.toHexString(a and 0xffffffffL) + ")"

    companion object {
        @JvmField val b: Long = 0xFF000000L
        @JvmField val c: Long = 0xFF444444L
        @JvmField val d: Long = 0xFF888888L
        @JvmField val e: Long = 0xFFCCCCCCL
        @JvmField val f: Long = 0xFFFFFFFFL
        @JvmField val g: Long = 0xFFFF0000L
        @JvmField val h: Long = 0xFF00FF00L
        @JvmField val i: Long = 0xFF0000FFL
        @JvmField val j: Long = 0xFFFFFF00L
        @JvmField val k: Long = 0xFF00FFFFL
        @JvmField val l: Long = 0xFFFF00FFL
        @JvmField val m: Long = 0x00000000L
        @JvmField val n: Long = 16L

        val Black = s_2(b)
        val DarkGray = s_2(c)
        val Gray = s_2(d)
        val LightGray = s_2(e)
        val White = s_2(f)
        val Red = s_2(g)
        val Green = s_2(h)
        val Blue = s_2(i)
        val Yellow = s_2(j)
        val Cyan = s_2(k)
        val Magenta = s_2(l)
        val Transparent = s_2(m)
        val Unspecified = s_2(n)

        /** copy(alpha = alpha) on a packed colour. */
        @JvmStatic fun b(color: Long, alpha: Float): Long =
            if (color == n) color else (color and 0xffffffL) or ((Math.round(alpha.coerceIn(0f, 1f) * 255f).toLong()) shl 24)

        /** The alpha of a packed colour. */
        @JvmStatic fun d(color: Long): Float = if (color == n) 0f else ((color shr 24) and 0xff) / 255f
    }
}
