// Stands in for kotlin.comparisons under a renamed package (compare.Comparisons).
package compare

object Comparisons {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
