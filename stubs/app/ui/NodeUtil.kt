// Stands in for Compose foundation's lazy layout interval provider and its interval binary search.
package app.ui

import app.http.TaggedHolder
import containers.ObjectArray

open class NodeUtil(@JvmField val holder: TaggedHolder) {
    fun intervals(): TaggedHolder = holder

    companion object {
        /** The slot of the interval that holds index. */
        @JvmStatic
        fun findIndex(index: Int, intervals: ObjectArray<IndexedNode>): Int {
            var low = 0
            var high = intervals.size - 1
            while (low < high) {
                val mid = (low + high + 1) ushr 1
                if ((intervals.content[mid] as IndexedNode).startIndex <= index) low = mid else high = mid - 1
            }
            return low
        }
    }
}
