// Stand-in for kotlin.collections.listOf as the compiled code calls it.
package app.util

object ArrayUtils {
    @JvmStatic
    fun <T> asList(vararg items: T): List<T> = items.asList()
}
