// Stands in for androidx.compose.ui.text.SpanStyle: colour, size, weight, style, family, background and the other span attributes.
package r2

import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.unit.TextUnit

class f0_2(
    color: Long = o1.s_2.n,
    fontSize: Long = 0L,
    fontWeight: v2.s_2? = null,
    fontStyle: v2.o_2? = null,
    fontSynthesis: Any? = null,
    fontFamily: v2.i_2? = null,
    fontFeatureSettings: String? = null,
    letterSpacing: Long = 0L,
    baselineShift: Any? = null,
    textGeometricTransform: Any? = null,
    localeList: Any? = null,
    background: Long = o1.s_2.n,
    textDecoration: Any? = null,
    shadow: Any? = null,
    mask: Int = 0,
) {
    /**
     * localeList is taken but never stored, so mask bit 1024 has no effect, whereas Compose's
     * SpanStyle keeps the locale list.
     */
    @JvmField val a: Long = if (mask and 1 != 0) o1.s_2.n else color
    @JvmField val b: Long = if (mask and 2 != 0) 0L else fontSize
    @JvmField val c: v2.s_2? = if (mask and 4 != 0) null else fontWeight
    @JvmField val d: v2.o_2? = if (mask and 8 != 0) null else fontStyle
    @JvmField val e: Any? = if (mask and 16 != 0) null else fontSynthesis
    @JvmField val f: v2.i_2? = if (mask and 32 != 0) null else fontFamily
    @JvmField val g: String? = if (mask and 64 != 0) null else fontFeatureSettings
    @JvmField val h: Long = if (mask and 128 != 0) 0L else letterSpacing
    @JvmField val i: Any? = if (mask and 256 != 0) null else baselineShift
    @JvmField val j: Any? = if (mask and 512 != 0) null else textGeometricTransform
    @JvmField val l: Long = if (mask and 2048 != 0) o1.s_2.n else background
    @JvmField val m: Any? = if (mask and 4096 != 0) null else textDecoration
    @JvmField val n: Any? = if (mask and 8192 != 0) null else shadow

    val color: o1.s_2 get() = o1.s_2(a)
    val fontSize: TextUnit get() = TextUnit(b)
    val fontWeight: v2.s_2? get() = c
    val fontStyle: v2.o_2? get() = d
    val fontSynthesis: FontSynthesis? get() = e as? FontSynthesis
    val fontFamily: v2.i_2? get() = f
    val background: o1.s_2 get() = o1.s_2(l)
    val fontFeatureSettings: String? get() = g
    val letterSpacing: TextUnit get() = TextUnit(h)
    val baselineShift: androidx.compose.ui.text.style.BaselineShift? get() = i as? androidx.compose.ui.text.style.BaselineShift
    val textGeometricTransform: androidx.compose.ui.text.style.TextGeometricTransform? get() =
        j as? androidx.compose.ui.text.style.TextGeometricTransform
    val textDecoration: androidx.compose.ui.text.style.TextDecoration? get() = m as? androidx.compose.ui.text.style.TextDecoration
    val shadow: androidx.compose.ui.graphics.Shadow? get() = n as? androidx.compose.ui.graphics.Shadow

    constructor(color: o1.s_2, fontSize: TextUnit = TextUnit.Unspecified, fontWeight: v2.s_2? = null, fontStyle: v2.o_2? = null,
                fontFamily: v2.i_2? = null, background: o1.s_2 = o1.s_2.Unspecified) :
        this(color.a, fontSize.packedValue, fontWeight, fontStyle, null, fontFamily, null, 0L, null, null, null, background.a)

    /** The other style's set values win. */
    fun merge(other: f0_2?): f0_2 {
        if (other == null) return this
        // Feature settings, letter spacing, baseline shift, transform, decoration, shadow and
        // locale come out empty even when either style had them; Compose's merge keeps each one.
        return f0_2(
            if (other.a != o1.s_2.n) other.a else a,
            if (other.b != 0L) other.b else b,
            other.c ?: c, other.d ?: d, other.e ?: e, other.f ?: f, null, 0L, null, null, null,
            if (other.l != o1.s_2.n) other.l else l,
        )
    }

    fun merge(other: n0?): f0_2 = if (other == null) this else merge(other.a)

    /**
     * Decoration, shadow, letter spacing and the other fields after family are not compared,
     * unlike Compose's SpanStyle.
     */
    override fun equals(other: Any?): Boolean =
        other is f0_2 && other.a == a && other.b == b && other.c == c && other.d == d && other.e == e && other.f == f && other.l == l
    override fun hashCode(): Int = a.hashCode() * 31 + b.hashCode()
    override fun toString(): String = "SpanStyle(color=${o1.s_2(a)}, fontSize=${TextUnit(b)}, fontWeight=$c, fontStyle=$d, background=${o1.s_2(l)})"
}
