// Stands in for Compose's TextRange(start, end) in packed form (start high, end low).
package app.text

object TextRanges {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
