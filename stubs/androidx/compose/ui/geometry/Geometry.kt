// Stands in for androidx.compose.ui.geometry: Offset, Size and Rect (values only).
package androidx.compose.ui.geometry

typealias Rect = n1.c_2

fun Rect(offset: Offset, size: Size): Rect = n1.c_2(offset.x, offset.y, offset.x + size.width, offset.y + size.height)

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())
    operator fun component1(): Float = x
    operator fun component2(): Float = y
    operator fun plus(other: Offset): Offset = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset): Offset = Offset(x - other.x, y - other.y)
    operator fun times(operand: Float): Offset = Offset(x * operand, y * operand)
    operator fun unaryMinus(): Offset = Offset(-x, -y)
    fun getDistance(): Float = Math.sqrt((x * x + y * y).toDouble()).toFloat()
    fun copy(x: Float = this.x, y: Float = this.y): Offset = Offset(x, y)
    override fun toString(): String = "Offset($x, $y)"

    companion object {
        val Zero = Offset(0f, 0f)
        val Infinite = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}

fun Offset(x: Float, y: Float): Offset = Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))

@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val height: Float get() = Float.fromBits(packedValue.toInt())
    // Takes the smaller of the signed values, unlike Compose, which compares absolute values:
    // Size(-4f, 2f) gives -4 here but 2 in Compose.
    val minDimension: Float get() = Math.min(width, height)
    fun isEmpty(): Boolean = width <= 0f || height <= 0f
    override fun toString(): String = "Size($width, $height)"

    companion object {
        val Zero = Size(0f, 0f)
        val Unspecified = Size(0x7fc000007fc00000L)
    }
}

fun Size(width: Float, height: Float): Size = Size((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL))

val Size.center: Offset get() = Offset(width / 2f, height / 2f)

data class CornerRadius(val x: Float, val y: Float = x)
