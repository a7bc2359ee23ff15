/*
 * Opens a fresh editor on an eight-line text whose conflict marker starts at index 2, runs the
 * editor's launched effect once, and reads back the focused line. In merge mode the effect jumps
 * to the first conflict marker and leaves searched true, so a second run with nothing pending
 * moves nothing. A pending jump is applied once and flagged consumed. A target line given from one
 * lands on the index one less.
 */
package app.conflict

import androidx.compose.runtime.mutableStateOf
import app.pagecache.EditorState
import app.settings.SettingsStore
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import v0.y0_2

@RunWith(RobolectricTestRunner::class)
class TextEditorJumpTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val text = "a\nb\n<<<<<<< HEAD\nours\n=======\ntheirs\n>>>>>>> x\nz"

    /** Runs the editor's launched effect once on a fresh editor of [text]; the line it focuses. */
    private fun focusAfterOpen(mergeMode: Boolean, pending: EditorCoroutine?, targetLine: Int, searched: y0_2<Boolean>): Int {
        // Each call rewrites the same file, so every call within a test starts from identical
        // content.
        val file = File(tmp.root, "f.txt").apply { writeText(text) }
        val editor = EditorState().apply { loadFile(file, Charsets.UTF_8) }
        val jump = r8.b_2<Any?>("jump", pending)
        // The blocking scope is handed to the effect as its scope, and runBlocking waits for
        // anything launched there, so the focus read below is final.
        runBlocking {
            TextEditorLaunchedEffect(
                jump, searched, mergeMode, editor, SettingsStore.current, this, b0.c0_2(), targetLine, EditedPosition(0),
                false, {}, mutableStateOf(null) as y0_2<*>, h2.u2_2(),
            )()
        }
        return editor.focusedLine.intValue
    }

    @Test
    fun mergeModeOpensAtTheFirstConflictAndOnlyOnce() {
        @Suppress("UNCHECKED_CAST")
        val searched = mutableStateOf(false) as y0_2<Boolean>
        // Lines "a" and "b" sit at indexes 0 and 1, so the first marker is at 2.
        assertEquals(2, focusAfterOpen(true, null, -2, searched))
        assertTrue(searched.value)
        // A later run with nothing pending leaves the focus where it is.
        assertEquals(-1, focusAfterOpen(true, null, -2, searched))
    }

    @Test
    fun aPendingJumpIsTakenOnceAndATargetLineCountsFromOne() {
        @Suppress("UNCHECKED_CAST")
        val searched = mutableStateOf(true) as y0_2<Boolean>
        val jump = EditorCoroutine(5, true, true)
        assertEquals(5, focusAfterOpen(false, jump, -2, searched))
        assertTrue(jump.consumed)
        assertEquals(-1, focusAfterOpen(false, jump, -2, searched))
        @Suppress("UNCHECKED_CAST")
        assertEquals(3, focusAfterOpen(false, null, 4, mutableStateOf(false) as y0_2<Boolean>))
    }
}
