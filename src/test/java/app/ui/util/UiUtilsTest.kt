/*
 * Checks that computeTextDiff marks only the differing word between two lines, and marks nothing
 * when the lines are equal. The changed helper turns the modified ranges of a result into the
 * substrings they cover. As the assertions show, the ranges in add index the old line and those in
 * del index the new line.
 */
package app.ui.util

import app.segment.Segment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UiUtilsTest {
    private fun changed(line: String, ranges: List<app.index.IndexStringPart>): List<String> =
        ranges.filter { it.modified }.map { line.substring(it.start, it.end) }

    @Test
    fun onlyTheChangedWordIsMarked() {
        val old = "val size = big + 1"
        val new = "val size = small + 1"
        val result = computeTextDiff(Segment(old), Segment(new), true, true, true, false)
        assertTrue(result.matched)
        assertEquals(listOf("big"), changed(old, result.add))
        assertEquals(listOf("small"), changed(new, result.del))
    }

    @Test
    fun equalTextMarksNothing() {
        val line = "same words, same line"
        val result = computeTextDiff(Segment(line), Segment(StringBuilder(line)), true, true, true, false)
        assertTrue(result.matched)
        assertEquals(emptyList<String>(), changed(line, result.add))
        assertEquals(emptyList<String>(), changed(line, result.del))
        // For equal text the add ranges, all unmodified, still span the whole line, so their
        // lengths sum to the line length.
        assertEquals(line.length, result.add.sumOf { it.end - it.start })
    }
}
