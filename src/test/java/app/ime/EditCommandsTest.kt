/*
 * Checks EditBuffer commands and the bullet password transformation: selections are put in order
 * and clamped to the text, composing regions are put in order and cleared when empty, and each
 * hidden character keeps its offset.
 */
package app.ime

import org.junit.Assert.assertEquals
import org.junit.Test

class EditCommandsTest {
    @Test
    fun selectionIsClampedAndOrdered() {
        val buffer = EditBuffer("0123456789")
        SetSelectionCommand(7, 2).apply(buffer)
        assertEquals(listOf(2, 7), listOf(buffer.selectionStart, buffer.selectionEnd))
        SetSelectionCommand(-3, 50).apply(buffer)
        assertEquals(listOf(0, 10), listOf(buffer.selectionStart, buffer.selectionEnd))
    }

    @Test
    fun composingRegionIsOrderedAndAnEmptyOneClearsIt() {
        val buffer = EditBuffer("0123456789")
        SetComposingRegionCommand(8, 3).apply(buffer)
        assertEquals(listOf(3, 8), listOf(buffer.compositionStart, buffer.compositionEnd))
        // Clamped to the length 10, both ends become 10, an empty region, so it is cleared to -1.
        SetComposingRegionCommand(12, 40).apply(buffer)
        assertEquals(listOf(-1, -1), listOf(buffer.compositionStart, buffer.compositionEnd))
    }

    @Test
    fun passwordShowsOneBulletPerCharacter() {
        val shown = BulletPasswordTransformation().transform(richtext.AnnotatedString("abc"))
        assertEquals("\u2022\u2022\u2022", shown.text.text)
        assertEquals(2, shown.offsetMapping.mapToOriginal(2))
    }
}
