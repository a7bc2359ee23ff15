/*
 * Tests ConflictResolver on a file holding one conflict block. Each test starts it from a chosen
 * line with chosen sides kept and then, only if it marked the conflict resolved, runs the editor's
 * accept step. The tests check the lines left for every combination of sides, and check that a
 * non-marker line or a block with no end changes nothing.
 */
package app.conflict

import androidx.compose.runtime.mutableStateOf
import app.pagecache.EditorState
import app.settings.SettingsStore
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import v0.d1_2
import v0.y0_2

@RunWith(RobolectricTestRunner::class)
class ConflictRulesTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * By line index, 1 is the opening marker, 2 ours, 3 the separator, 4 theirs and 5 the closing
     * marker, while 0 and 6 lie outside the block.
     */
    private val block = "a\n<<<<<<< HEAD\nours\n=======\ntheirs\n>>>>>>> b\nz"

    /** Resolves the block from marker line [index] keeping the given sides; the lines left. */
    private fun resolve(index: Int, ours: Boolean, theirs: Boolean): List<String> {
        val file = File(tmp.root, "c.txt").apply { writeText(block) }
        val editor = EditorState().apply { loadFile(file, Charsets.UTF_8) }
        // These are six int states, each starting at -1; the second test checks that the first one
        // is still -1 after a refused resolve.
        val s = List(6) { d1_2(-1) }
        val keepOurs = mutableStateOf(false) as y0_2<Boolean>
        val keepTheirs = mutableStateOf(false) as y0_2<Boolean>
        val resolved = mutableStateOf(false)
        ConflictResolver(SettingsStore.current, RuntimeEnvironment.getApplication(), editor, s[0], s[1], s[2], keepOurs, keepTheirs, s[3], s[4], s[5], resolved)(ours, theirs, index, editor.fields[index])
        // The accept step runs only when the resolver set resolved, so a refused call leaves the
        // loaded lines as they were.
        if (resolved.value) runBlocking { editor.acceptDialog(keepOurs, s[0], s[1], keepTheirs, s[2], s[3], s[4], s[5]) }
        return editor.lines
    }

    @Test
    fun eachChoiceFromAnyMarkerLine() {
        // Starting from the opening, closing or separator line resolves the same block. Keeping
        // both sides puts ours before theirs, and keeping neither drops the whole block.
        assertEquals(listOf("a", "ours", "z"), resolve(1, true, false))
        assertEquals(listOf("a", "theirs", "z"), resolve(5, false, true))
        assertEquals(listOf("a", "ours", "theirs", "z"), resolve(3, true, true))
        assertEquals(listOf("a", "z"), resolve(3, false, false))
    }

    @Test
    fun aLineThatIsNoMarkerOrABlockWithoutEndChangesNothing() {
        // Index 2 is the ours content line and not a marker, so the file comes back unsplit and
        // unchanged.
        assertEquals(block.split("\n"), resolve(2, true, false))
        // This file has no closing marker, so its block has no end.
        val file = File(tmp.root, "open.txt").apply { writeText("<<<<<<< HEAD\nours\n=======\ntheirs") }
        val editor = EditorState().apply { loadFile(file, Charsets.UTF_8) }
        val resolved = mutableStateOf(false)
        val s = List(6) { d1_2(-1) }
        ConflictResolver(SettingsStore.current, RuntimeEnvironment.getApplication(), editor, s[0], s[1], s[2], mutableStateOf(false), mutableStateOf(false), s[3], s[4], s[5], resolved)(true, false, 0, editor.fields[0])
        assertFalse(resolved.value)
        assertEquals(-1, s[0].intValue)
    }
}
