// Stand-in for kotlin.collections' list builders as the compiled code calls them.
package listutil

object ArrayUtils {
    @JvmStatic
    fun <T> newMutableList(): MutableList<T> = ArrayList()

    @JvmStatic
    fun <T> asList(list: List<T>): List<T> = list
}
