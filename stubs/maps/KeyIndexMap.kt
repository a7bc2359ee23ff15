// Stands in for Compose foundation's LazyLayoutKeyIndexMap: item keys and their indices.
package maps

open class KeyIndexMap<K>(capacity: Int) {
    private val keys = ArrayList<K>(capacity)

    @JvmField
    var values = IntArray(capacity)

    fun put(index: Int, key: K) {
        if (keys.size == values.size) values = values.copyOf(values.size * 2 + 1)
        values[keys.size] = index
        keys.add(key)
    }

    fun findKeyIndex(key: Any?): Int = keys.indexOf(key)
}
