// Stands in for Compose's TextRange.collapsed on a packed range (start high, end low).
package app.textrange

object TextRanges {
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = (range shr 32).toInt() == range.toInt()
}
