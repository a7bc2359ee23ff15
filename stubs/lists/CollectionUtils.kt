// Stands in for Kotlin collection helpers (toMutableList, getOrNull, last) as the span helper calls them.
package lists

object CollectionUtils {
    @JvmStatic
    fun <T> toArrayList(list: Collection<T>): ArrayList<T> = ArrayList(list)

    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)

    @JvmStatic
    fun <T> last(list: List<T>): T = list.last()
}
