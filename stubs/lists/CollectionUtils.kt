// Stands in for kotlin.collections' list helpers under a renamed package (lists.CollectionUtils).
package lists

object CollectionUtils {
    @JvmStatic
    fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)

    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)

    @JvmStatic
    fun <T> last(list: List<T>): T = list.last()
}
