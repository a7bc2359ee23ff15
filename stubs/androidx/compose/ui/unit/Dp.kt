// Stands in for androidx.compose.ui.unit: Dp and its helpers (values only, no measuring).
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)
    operator fun plus(other: Dp): Dp = Dp(value + other.value)
    operator fun minus(other: Dp): Dp = Dp(value - other.value)
    operator fun times(other: Float): Dp = Dp(value * other)
    operator fun times(other: Int): Dp = Dp(value * other)
    operator fun div(other: Float): Dp = Dp(value / other)
    operator fun div(other: Int): Dp = Dp(value / other)
    operator fun unaryMinus(): Dp = Dp(-value)
    override fun toString(): String = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"

    companion object {
        val Hairline = Dp(0f)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
        val Unspecified = Dp(Float.NaN)
    }
}

inline val Int.dp: Dp get() = Dp(this.toFloat())
inline val Float.dp: Dp get() = Dp(this)
inline val Double.dp: Dp get() = Dp(this.toFloat())
operator fun Int.times(other: Dp): Dp = Dp(this * other.value)
operator fun Float.times(other: Dp): Dp = Dp(this * other.value)
fun min(a: Dp, b: Dp): Dp = if (a.value <= b.value) a else b
fun max(a: Dp, b: Dp): Dp = if (a.value >= b.value) a else b
val Dp.isSpecified: Boolean get() = !value.isNaN()
fun Dp.coerceAtLeast(minimumValue: Dp): Dp = if (value < minimumValue.value) minimumValue else this
fun Dp.coerceAtMost(maximumValue: Dp): Dp = if (value > maximumValue.value) maximumValue else this
/**
 * Unlike Compose, a minimum above the maximum doesn't throw here, and the result is the maximum:
 * 5.dp.coerceIn(10.dp, 8.dp) is raised to 10.dp, then lowered to 8.dp.
 */
fun Dp.coerceIn(minimumValue: Dp, maximumValue: Dp): Dp = coerceAtLeast(minimumValue).coerceAtMost(maximumValue)

@JvmInline
value class DpOffset(val packedValue: Long) {
    val x: Dp get() = Dp(Float.fromBits((packedValue shr 32).toInt()))
    val y: Dp get() = Dp(Float.fromBits(packedValue.toInt()))
    companion object {
        val Zero = DpOffset(0f.dp, 0f.dp)
    }
}

fun DpOffset(x: Dp, y: Dp): DpOffset =
    DpOffset((x.value.toRawBits().toLong() shl 32) or (y.value.toRawBits().toLong() and 0xffffffffL))

@JvmInline
value class DpSize(val packedValue: Long) {
    val width: Dp get() = Dp(Float.fromBits((packedValue shr 32).toInt()))
    val height: Dp get() = Dp(Float.fromBits(packedValue.toInt()))
}

fun DpSize(width: Dp, height: Dp): DpSize =
    DpSize((width.value.toRawBits().toLong() shl 32) or (height.value.toRawBits().toLong() and 0xffffffffL))
