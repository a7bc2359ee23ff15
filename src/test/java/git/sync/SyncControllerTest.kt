/*
 * Checks SyncController against editors loaded from temporary files. flush writes only edited
 * editors and clears their edited flag. write retries while an editor's mutex is held and then
 * throws. reset keeps edits unless it is forced. editor writes the file before loading it, so each
 * editor starts out matching the disk.
 */
package git.sync

import app.ime.TextFieldValue
import app.pagecache.EditorState
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncControllerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * The file is written first and then loaded as UTF-8, so the file on disk and the loaded lines
     * hold the same text.
     */
    private fun editor(name: String, text: String) =
        EditorState().apply { loadFile(File(tmp.root, name).apply { writeText(text) }, Charsets.UTF_8) }

    @Test
    fun flushWritesOnlyTheEditedEditors() = runBlocking {
        val controller = SyncController()
        val a = editor("a.txt", "one")
        val b = editor("b.txt", "two")
        // Both editors are registered but only a is edited next, so flush writes and counts
        // exactly 1.
        controller.apply(a)
        controller.apply(b)
        a.updateText(0, TextFieldValue("uno"))
        assertEquals(1, controller.flush())
        assertEquals("uno", File(tmp.root, "a.txt").readText())
        assertFalse(a.isContentEdited.value)
        // b was not written, so its file still holds the original text.
        assertEquals("two", controller.readKey(b.filePath.value))
    }

    @Test
    fun aBusyEditorFailsTheStepAfterItsRetries() = runBlocking {
        val controller = SyncController(retries = 2, retryDelayMillis = 1)
        val a = editor("a.txt", "one")
        // Holding the editor's mutex keeps it busy through every retry.
        a.mutex.lock()
        // With 2 retries 1 ms apart, the write gives up with IllegalStateException instead of
        // waiting for the lock.
        val failure = runCatching { controller.write(a, true) }.exceptionOrNull()
        assertTrue(failure is IllegalStateException)
        a.mutex.unlock()
        // Once the lock is released, the same write succeeds.
        assertTrue(controller.write(a, true))
    }

    @Test
    fun resetKeepsEditsUnlessForced() = runBlocking {
        val controller = SyncController()
        val a = editor("a.txt", "one")
        a.updateText(0, TextFieldValue("uno"))
        // Unforced, the pending edit is kept and reset answers false.
        assertFalse(controller.reset(a, false))
        assertEquals(listOf("uno"), a.lines)
        // Forced, the lines are reloaded from the file on disk.
        assertTrue(controller.reset(a, true))
        assertEquals(listOf("one"), a.lines)
    }
}
