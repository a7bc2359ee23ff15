package app.cursor

import app.token.TextToken

/**
 * Walks [items] forwards, or backwards from the last item when [includeBoundaries] is set, and can
 * remove the item it returned last from the list itself.
 */
class TokenCursor(val items: MutableList<TextToken>, includeBoundaries: Boolean) {
    val reversed: Boolean = includeBoundaries
    var index: Int = if (reversed) items.size - 1 else 0
    private var last: Int = -1

    fun hasNext(): Boolean = if (reversed) index in 0..<items.size else index < items.size

    fun next(): TextToken {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        last = index
        index += if (reversed) -1 else 1
        return items[last]
    }

    fun remove() {
        check(last >= 0) { "next() was not called" }
        items.removeAt(last)
        if (!reversed) {
            index--
        }
        last = -1
    }
}
