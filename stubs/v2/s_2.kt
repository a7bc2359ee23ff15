// Stands in for androidx.compose.ui.text.font.FontWeight: a weight from 1 to 1000.
package v2

/**
 * There is no range check here; Compose's FontWeight rejects weights outside 1 to 1000.
 */
class s_2(@JvmField val a: Int) : Comparable<s_2> {
    val weight: Int get() = a
    val c: Int get() = a
    fun a(other: s_2): Int = compareTo(other)
    override fun compareTo(other: s_2): Int = a.compareTo(other.a)
    override fun equals(other: Any?): Boolean = other is s_2 && other.a == a
    override fun hashCode(): Int = a
    override fun toString(): String = "FontWeight(weight=$a)"

    companion object {
        @JvmField val a = s_2(100)
        @JvmField val b = s_2(200)
        @JvmField val c = s_2(300)
        @JvmField val d = s_2(400)
        @JvmField val e = s_2(500)
        @JvmField val f = s_2(600)
        @JvmField val g = s_2(700)
        @JvmField val h = s_2(800)
        @JvmField val i = s_2(900)
        @JvmField val j = s_2(100)
        // TextMateUtils sets k for a bold token
        @JvmField val k = s_2(700)
        @JvmField val l = s_2(300)
        @JvmField val m = s_2(400)
        @JvmField val n = s_2(500)
        @JvmField val o = s_2(600)
        @JvmField val p = s_2(700)
        @JvmField val q = s_2(800)
        @JvmField val r = s_2(900)

        val W100 get() = a
        val W200 get() = b
        val W300 get() = c
        val W400 get() = d
        val W500 get() = e
        val W600 get() = f
        val W700 get() = g
        val W800 get() = h
        val W900 get() = i
        val Thin get() = a
        val ExtraLight get() = b
        val Light get() = c
        val Normal get() = d
        val Medium get() = e
        val SemiBold get() = f
        val Bold get() = g
        val ExtraBold get() = h
        val Black get() = i
    }
}
