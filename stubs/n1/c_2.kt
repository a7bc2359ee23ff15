// Stands in for androidx.compose.ui.geometry.Rect: a is left, b top, c right, d bottom.
package n1

/**
 * A Rect whose toString prints the raw floats, where Compose's Rect rounds each edge to one
 * decimal place.
 */
class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    val left: Float get() = a
    val top: Float get() = b
    val right: Float get() = c
    val bottom: Float get() = d
    val width: Float get() = c - a
    val height: Float get() = d - b

    fun contains(offset: androidx.compose.ui.geometry.Offset): Boolean =
        offset.x >= a && offset.x < c && offset.y >= b && offset.y < d

    override fun equals(other: Any?): Boolean =
        other is c_2 && other.a == a && other.b == b && other.c == c && other.d == d
    override fun hashCode(): Int = ((a.hashCode() * 31 + b.hashCode()) * 31 + c.hashCode()) * 31 + d.hashCode()
    override fun toString(): String = "Rect.fromLTRB($a, $b, $c, $d)"

    companion object {
        @JvmField val e = c_2(0f, 0f, 0f, 0f)
        val Zero: c_2 get() = e
    }
}
