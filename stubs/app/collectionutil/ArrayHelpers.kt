// Stands in for androidx.collection's array helpers.
package app.collectionutil

object ArrayHelpers {
    @JvmStatic
    fun throwIndexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

    /** The index of value in the first size keys, or the inverted insertion point. */
    @JvmStatic
    fun binarySearch(keys: LongArray, size: Int, value: Long): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val v = keys[mid]
            if (v < value) lo = mid + 1 else if (v > value) hi = mid - 1 else return mid
        }
        return lo.inv()
    }
}
