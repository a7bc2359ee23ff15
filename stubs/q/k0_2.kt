// Stands in for androidx.collection.MutableScatterMap: g gets, m sets.
package q

open class k0_2<K, V> {
    private val map = HashMap<K, V>()
    fun g(key: K): V? = map[key]
    fun m(key: K, value: V) {
        map[key] = value
    }
    operator fun get(key: K): V? = map[key]
    operator fun set(key: K, value: V) {
        map[key] = value
    }
    fun remove(key: K): V? = map.remove(key)
    val size: Int get() = map.size
}
