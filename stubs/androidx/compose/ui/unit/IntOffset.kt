// Stands in for androidx.compose.ui.unit IntOffset, IntSize, IntRect and Constraints (values only).
package androidx.compose.ui.unit

@JvmInline
value class IntOffset(val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()
    operator fun plus(other: IntOffset): IntOffset = IntOffset(x + other.x, y + other.y)
    operator fun minus(other: IntOffset): IntOffset = IntOffset(x - other.x, y - other.y)
    override fun toString(): String = "($x, $y)"
    companion object {
        val Zero = IntOffset(0L)
    }
}

fun IntOffset(x: Int, y: Int): IntOffset = IntOffset((x.toLong() shl 32) or (y.toLong() and 0xffffffffL))

@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()
    override fun toString(): String = "$width x $height"
    companion object {
        val Zero = IntSize(0L)
    }
}

fun IntSize(width: Int, height: Int): IntSize = IntSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))

data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    val width: Int get() = right - left
    val height: Int get() = bottom - top
    companion object {
        val Zero = IntRect(0, 0, 0, 0)
    }
}

fun IntRect(offset: IntOffset, size: IntSize): IntRect =
    IntRect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)

/** Min and max width and height, 16 bits each; 0xffff stands for Infinity. */
@JvmInline
value class Constraints(val value: Long) {
    val minWidth: Int get() = d3.b_2.part(value, 0)
    val maxWidth: Int get() = d3.b_2.part(value, 1)
    val minHeight: Int get() = d3.b_2.part(value, 2)
    val maxHeight: Int get() = d3.b_2.part(value, 3)
    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity
    fun copy(minWidth: Int = this.minWidth, maxWidth: Int = this.maxWidth, minHeight: Int = this.minHeight, maxHeight: Int = this.maxHeight): Constraints =
        Constraints(minWidth, maxWidth, minHeight, maxHeight)

    companion object {
        const val Infinity = Int.MAX_VALUE
        fun fixed(width: Int, height: Int): Constraints = Constraints(width, width, height, height)
    }
}

fun Constraints(minWidth: Int = 0, maxWidth: Int = Constraints.Infinity, minHeight: Int = 0, maxHeight: Int = Constraints.Infinity): Constraints =
    Constraints(d3.b_2.a(minWidth, maxWidth, minHeight, maxHeight))
