// Stands in for a text segment finder: the next and previous segment boundary from an index, -1 when there is none.
package segment

interface IndexWalker {
    fun findNextChecked(index: Int): Int

    fun findPrevChecked(index: Int): Int

    fun findPrev(index: Int): Int

    fun findNext(index: Int): Int
}
