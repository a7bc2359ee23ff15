// Stands in for Kotlin's rangeCheck of a binary search.
package checks

object ArrayUtils {
    @JvmStatic
    fun checkRange(size: Int, toIndex: Int) {
        if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}
