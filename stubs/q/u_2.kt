// Stands in for androidx.collection.LruCache (on the platform one): c gets, d puts.
package q

open class u_2<K : Any, V : Any>(maxSize: Int) : android.util.LruCache<K, V>(maxSize) {
    fun c(key: K): V? = get(key)
    fun e(key: K): V? = remove(key)
    fun d(key: K, value: V): V? = put(key, value)
}
