/*
 * Checks EditorStateAction against a state holder. Tags 0 and 3 flip the held Boolean and save the
 * new value to the matching editor setting. Tag 11 overwrites the value with a request name.
 */
package app.dropdown

import androidx.compose.runtime.mutableStateOf
import app.settings.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import v0.y0_2

@RunWith(RobolectricTestRunner::class)
class EditorStateActionTest {
    @Suppress("UNCHECKED_CAST")
    private fun state(value: Any?) = mutableStateOf(value) as y0_2<Any?>

    @Test
    fun menuSwitchesAreSavedAndRequestsPosted() {
        val first = state(false)
        EditorStateAction(first, 0).invoke()
        assertEquals(true, first.value)
        assertTrue(SettingsStore.current.editor.toggledByAction0)

        val fourth = state(true)
        // From true the flip gives false, and the saved setting follows it.
        EditorStateAction(fourth, 3).invoke()
        assertEquals(false, fourth.value)
        assertFalse(SettingsStore.current.editor.toggledByAction3)

        // a request tag replaces the switch's Boolean with the request's name
        EditorStateAction(fourth, 11).invoke()
        assertEquals("nextConflict", fourth.value)
    }
}
