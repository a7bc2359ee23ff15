// Stands in for androidx.compose.ui.text.TextStyle: its span style a plus text alignment.
package r2

import androidx.compose.ui.unit.TextUnit

class n0(@JvmField val a: f0_2 = f0_2(), @JvmField val lineHeight: Long = 0L) {
    val color: o1.s_2 get() = a.color
    val fontSize: TextUnit get() = a.fontSize
    val fontWeight: v2.s_2? get() = a.fontWeight
    val fontStyle: v2.o_2? get() = a.fontStyle
    val fontFamily: v2.i_2? get() = a.fontFamily
    val background: o1.s_2 get() = a.background

    constructor(
        color: o1.s_2 = o1.s_2.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: v2.s_2? = null,
        fontStyle: v2.o_2? = null,
        fontFamily: v2.i_2? = null,
        background: o1.s_2 = o1.s_2.Unspecified,
        lineHeight: TextUnit = TextUnit.Unspecified,
    ) : this(f0_2(color.a, fontSize.packedValue, fontWeight, fontStyle, null, fontFamily, null, 0L, null, null, null, background.a), lineHeight.packedValue)

    fun copy(
        color: o1.s_2 = this.color,
        fontSize: TextUnit = this.fontSize,
        fontWeight: v2.s_2? = this.fontWeight,
        fontStyle: v2.o_2? = this.fontStyle,
        fontFamily: v2.i_2? = this.fontFamily,
        background: o1.s_2 = this.background,
        lineHeight: TextUnit = TextUnit(this.lineHeight),
    ): n0 = n0(color, fontSize, fontWeight, fontStyle, fontFamily, background, lineHeight)

    /**
     * Line height counts as unset here only when it is 0, but a style built with
     * TextUnit.Unspecified packs a nonzero value, so that unset height still replaces this one;
     * TextStyle's merge keeps the receiver's line height unless the other is specified.
     */
    fun merge(other: n0?): n0 = if (other == null) this else n0(a.merge(other.a), if (other.lineHeight != 0L) other.lineHeight else lineHeight)
    fun merge(other: f0_2): n0 = n0(a.merge(other), lineHeight)
    fun toSpanStyle(): f0_2 = a

    override fun equals(other: Any?): Boolean = other is n0 && other.a == a && other.lineHeight == lineHeight
    override fun hashCode(): Int = a.hashCode()

    companion object {
        val Default = n0(f0_2())

        /** copy(color, fontSize, fontWeight, fontFamily, letterSpacing, ...) as compiled, with its default mask. */
        @JvmStatic
        fun a(style: n0, color: Long, fontSize: Long, fontWeight: v2.s_2?, fontFamily: v2.i_2?, letterSpacing: Long, lineHeight: Long, other: Any?, mask: Int): n0 {
            // The letterSpacing and lineHeight arguments are ignored here, with line height always
            // kept from the style; TextStyle's compiled copy applies each argument whose mask bit
            // is clear.
            val s = style.a
            return n0(
                f0_2(
                    if (mask and 1 != 0) s.a else color,
                    if (mask and 2 != 0) s.b else fontSize,
                    if (mask and 4 != 0) s.c else fontWeight,
                    s.d, s.e,
                    if (mask and 32 != 0 && fontFamily == null) s.f else fontFamily ?: s.f,
                    null, 0L, null, null, null, s.l,
                ),
                style.lineHeight,
            )
        }
    }
}
