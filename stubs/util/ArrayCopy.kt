// Stands in for Kotlin's array copy and fill helpers as the lane storage calls them.
package util

object ArrayCopy {
    @JvmStatic
    fun copyWithMask(source: IntArray, destinationOffset: Int, destination: IntArray, startIndex: Int, mask: Int) {
        source.copyInto(destination, destinationOffset, startIndex, source.size)
    }

    @JvmStatic
    fun copyRange(source: IntArray, destinationOffset: Int, destination: IntArray, startIndex: Int, endIndex: Int) {
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
    }

    @JvmStatic
    fun fillWithMask(element: Int, fromIndex: Int, mask: Int, array: IntArray) {
        array.fill(element, fromIndex, array.size)
    }
}
