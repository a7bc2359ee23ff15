package utils

/** Shared values of the list pages. */
object Utils {
    /** The one empty list the pages start from. */
    @JvmField
    val cachedList: List<Any?> = emptyList()
}
