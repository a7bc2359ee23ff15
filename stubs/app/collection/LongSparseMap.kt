// Stands in for androidx.collection's LongSparseArray: sorted keys and their values.
package app.collection

import app.collectionutil.ArrayHelpers

class LongSparseMap(capacity: Int = 10) {
    @JvmField
    var keys = LongArray(capacity)

    @JvmField
    var values = arrayOfNulls<Any?>(capacity)

    @JvmField
    var size = 0

    fun put(key: Long, value: Any?) {
        val i = ArrayHelpers.binarySearch(keys, size, key)
        if (i >= 0) {
            values[i] = value
            return
        }
        val at = i.inv()
        if (size == keys.size) {
            keys = keys.copyOf(size * 2 + 1)
            values = values.copyOf(size * 2 + 1)
        }
        keys.copyInto(keys, at + 1, at, size)
        values.copyInto(values, at + 1, at, size)
        keys[at] = key
        values[at] = value
        size++
    }

    /**
     * Unlike androidx, removal sets no garbage flag, so put never reuses a marked slot or compacts
     * the arrays.
     */
    fun remove(key: Long) {
        val i = ArrayHelpers.binarySearch(keys, size, key)
        if (i >= 0) values[i] = SparseMarkers.deleted
    }
}
