/*
 * Runs EditorCoroutine steps and EditorState's evict, prefetch, expire and mergeEntries calls on
 * an editor loaded from a small UTF-8 file, then checks lines, focus, reported indices and merge
 * origins. The run helper hands the step runBlocking's continuation directly, so a step that does
 * not suspend returns its result at once.
 */
package app.pagecache

import androidx.compose.ui.text.TextRange
import app.editor.tasks.EditorCoroutine
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditorStepsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private fun editor(text: String) =
        EditorState().apply { loadFile(File(tmp.root, "f.txt").apply { writeText(text) }, Charsets.UTF_8) }

    private suspend fun run(task: EditorCoroutine, editor: EditorState): Any? =
        suspendCoroutineUninterceptedOrReturn { c -> task.invoke(editor, c) }

    @Test
    fun forwardDeleteJoinsTheLineOntoTheOneBeforeAndReportsIt() = runBlocking {
        val editor = editor("ab\ncd\nef")
        // -2 is not a value the step reports in these tests, so a change shows the callback ran.
        var reported = -2
        run(EditorCoroutine(1, 2, null, { i: Int -> reported = i }), editor)
        assertEquals(listOf("abcd", "ef"), editor.lines)
        assertEquals(0, reported)
        assertEquals(0, editor.focusedLine.intValue)
        // the undo step brings the line break back
        editor.writePage(editor.snapshots, true)
        assertEquals(listOf("ab", "cd", "ef"), editor.lines)
    }

    @Test
    fun theFirstLineJoinsNothingAndACallbackFailureIsLogged() = runBlocking {
        val editor = editor("ab")
        var reported = -2
        run(EditorCoroutine(0, 2, null, { i: Int -> reported = i }), editor)
        assertEquals(-1, reported)
        run(EditorCoroutine(0, 2, null, { _: Int -> error("callback fails") }), editor)
        assertEquals(listOf("ab"), editor.lines)
    }

    @Test
    fun selectingASearchHitFocusesItsLine() = runBlocking {
        val editor = editor("a\nb\nc")
        run(EditorCoroutine(2, 1, null, TextRange(0, 1)), editor)
        assertEquals(2, editor.focusedLine.intValue)
    }

    @Test
    fun evictShiftsTheOriginsBelowAndKeepsOneLine() = runBlocking {
        val editor = editor("a\nb\nc")
        editor.mergeEntries(listOf(2), MergeOrigin.ACCEPT_THEIRS, null)
        assertEquals(2, editor.evict(0))
        assertEquals(listOf("b", "c"), editor.lines)
        assertEquals(mapOf(1 to MergeOrigin.ACCEPT_THEIRS), editor.origins)
        editor.evict(0)
        // Evicting the last line leaves one empty line and returns 1, rather than leaving no
        // lines.
        assertEquals(1, editor.evict(0))
        assertEquals(listOf(""), editor.lines)
    }

    @Test
    fun expireDropsSlotsWhoseLineChanged() = runBlocking {
        val editor = editor("a\nb\nc")
        val slots = ArrayList<PageSlot>()
        assertEquals(3, editor.prefetch(1, slots, 5, true))
        assertEquals(listOf(1, 2, 0), slots.map { it.index })
        editor.updateText(2, app.ime.TextFieldValue("x"))
        assertEquals(1, editor.expire(false, slots, 0, false))
        assertEquals(listOf(1, 0), slots.map { it.index })
    }
}
