/*
 * Checks that an auto-highlight BackgroundTask applies a result to the current EditorState only
 * when the result was made from the same lines. A copy whose lines changed is ignored, while a
 * matching copy passes its focused line over without setting isContentEdited.
 */
package app.task

import app.pagecache.EditorState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackgroundTaskTest {
    @Test
    fun highlightingForAnOlderVersionOfTheLinesIsDropped() = runBlocking {
        val current = EditorState().apply { applyText("a\nb") }
        val stale = current.copy().apply { applyText("old") }
        BackgroundTask(current, BackgroundTask.STATE_UPDATE_AUTO_HIGHLIGHT).invoke(stale)
        assertEquals(listOf("a", "b"), current.lines)

        // The flag is cleared first, so the final check shows the task itself leaves it false.
        current.isContentEdited.value = false
        val styled = current.copy().apply { focusedLine.intValue = 1 }
        BackgroundTask(current, BackgroundTask.STATE_UPDATE_AUTO_HIGHLIGHT).invoke(styled)
        assertEquals(1, current.focusedLine.intValue)
        assertFalse(current.isContentEdited.value)
    }
}
