package app.ui

import app.index.IndexStringPart

/**
 * Orders ranges by start, then end. Kind 1 sorts ranges of the old line, kind 2 of the new line;
 * both compare the same way.
 */
class IndexComparator(private val kind: Int) : Comparator<IndexStringPart> {
    override fun compare(a: IndexStringPart, b: IndexStringPart): Int {
        val byStart = a.start.compareTo(b.start)
        return if (byStart != 0) byStart else a.end.compareTo(b.end)
    }
}
