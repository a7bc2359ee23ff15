package app.editor.focus

import app.pagecache.EditorState
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FocusStepTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun upAndDownMoveTheFocusAndTheLineNumber() = runBlocking {
        val editor = EditorState().apply { loadFile(File(tmp.root, "f.txt").apply { writeText("a\nb\nc") }, Charsets.UTF_8) }
        editor.moveTo(1)
        // bookNum follows whatever the callback reports, so across the steps it reads 1, then 0,
        // then 1.
        var bookNum = 1
        editor.stepFocusAndUpdate(true, bookNum, {}, {}, { bookNum = it })
        assertEquals(0, editor.focusedLine.intValue)
        assertEquals(0, bookNum)
        editor.stepFocusAndUpdate(false, bookNum, {}, {}, { bookNum = it })
        assertEquals(1, editor.focusedLine.intValue)
        assertEquals(1, bookNum)
        // without a line number the step is logged, not thrown
        editor.stepFocusAndUpdate(false, null, {}, {}, { bookNum = it })
        assertEquals(1, bookNum)
    }
}
