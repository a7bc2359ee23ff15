// Stands in for androidx.compose.ui.unit.Density and FontScaling.
package androidx.compose.ui.unit

interface Density {
    val density: Float
    val fontScale: Float

    fun toTextUnit(px: Float): TextUnit = (px / (fontScale * density)).sp

    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = Math.round(toPx())
    fun Dp.toSp(): TextUnit = (value / fontScale).sp
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    fun TextUnit.roundToPx(): Int = Math.round(toPx())
    fun TextUnit.toDp(): Dp = Dp(value * fontScale)
    fun Int.toSp(): TextUnit = toTextUnit(this.toFloat())
    fun Float.toSp(): TextUnit = toTextUnit(this)

    // changed by S: toPx(sp) as the member extension its callers use
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("spToPx")
    fun TextUnit.toPx(): Float = value * fontScale * density

    // FontScaling's sp-to-px as a plain member
    fun toPx(sp: TextUnit): Float = sp.toPx()

    // dp (as a float) to px, as the lazy-list animation calls it
    fun toPx(dp: Float): Float = dp * density
}

private class DensityImpl(override val density: Float, override val fontScale: Float) : Density {
    override fun equals(other: Any?): Boolean = other is DensityImpl && other.density == density && other.fontScale == fontScale
    override fun hashCode(): Int = density.hashCode() * 31 + fontScale.hashCode()
    override fun toString(): String = "Density(density=$density, fontScale=$fontScale)"
}

fun Density(density: Float, fontScale: Float = 1f): Density = DensityImpl(density, fontScale)

fun Density(context: android.content.Context): Density =
    Density(context.resources.displayMetrics.density, context.resources.configuration.fontScale)

enum class LayoutDirection { Ltr, Rtl }
