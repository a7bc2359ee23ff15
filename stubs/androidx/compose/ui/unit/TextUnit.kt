// Stands in for androidx.compose.ui.unit.TextUnit: a value and its type (sp or em) in one long.
package androidx.compose.ui.unit

@JvmInline
value class TextUnitType(val type: Long) {
    override fun toString(): String = when (this) { Sp -> "Sp"; Em -> "Em"; else -> "Unspecified" }
    companion object {
        val Unspecified = TextUnitType(0L)
        val Sp = TextUnitType(0x100000000L)
        val Em = TextUnitType(0x200000000L)
    }
}

@JvmInline
value class TextUnit(val packedValue: Long) {
    val type: TextUnitType get() = TextUnitType(packedValue and 0xff00000000L)
    val value: Float get() = Float.fromBits((packedValue and 0xffffffffL).toInt())
    val isSp: Boolean get() = type == TextUnitType.Sp
    val isEm: Boolean get() = type == TextUnitType.Em
    /**
     * Unlike Compose, multiplying or dividing an unspecified unit doesn't throw here; the result
     * stays unspecified.
     */
    operator fun times(other: Float): TextUnit = TextUnit(value * other, type)
    operator fun div(other: Float): TextUnit = TextUnit(value / other, type)
    override fun toString(): String = when (type) { TextUnitType.Sp -> "$value.sp"; TextUnitType.Em -> "$value.em"; else -> "Unspecified" }

    companion object {
        /**
         * Its value reads 0 here, where Compose's unspecified TextUnit holds NaN.
         */
        val Unspecified = TextUnit(0L)
    }
}

fun TextUnit(value: Float, type: TextUnitType): TextUnit =
    TextUnit(type.type or (value.toRawBits().toLong() and 0xffffffffL))

val TextUnit.isSpecified: Boolean get() = type != TextUnitType.Unspecified
val TextUnit.isUnspecified: Boolean get() = type == TextUnitType.Unspecified
val Int.sp: TextUnit get() = TextUnit(this.toFloat(), TextUnitType.Sp)
val Float.sp: TextUnit get() = TextUnit(this, TextUnitType.Sp)
val Double.sp: TextUnit get() = TextUnit(this.toFloat(), TextUnitType.Sp)
val Int.em: TextUnit get() = TextUnit(this.toFloat(), TextUnitType.Em)
val Float.em: TextUnit get() = TextUnit(this, TextUnitType.Em)
val Double.em: TextUnit get() = TextUnit(this.toFloat(), TextUnitType.Em)
