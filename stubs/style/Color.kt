// Stands in for a signed value compared against zero.
package style

class Color(@JvmField val value: Long) : Comparable<Color> {
    override fun compareTo(other: Color): Int = value.compareTo(other.value)

    companion object {
        @JvmField
        val ZERO = Color(0L)
    }
}
