package util

/** Selection lists of the multi-select pages. */
object SelectionUtil {
    /**
     * Removes [item] from [selected] when [contains] finds it there, else adds it. [mask] is the
     * defaulted-argument mask of the compiled call and changes nothing.
     */
    @JvmStatic
    fun <T> toggleSelection(item: T, selected: MutableList<T>, contains: (Any?, Any?) -> Any?, mask: Int) {
        if (contains(selected, item) as Boolean) {
            selected.remove(item)
        } else {
            selected.add(item)
        }
    }
}
