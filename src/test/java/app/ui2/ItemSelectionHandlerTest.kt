/*
 * Checks that ItemSelectionHandler toggles an item in the selection list by the given containment
 * test and switches selection mode on.
 */
package app.ui2

import k6.e_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import r8.a_2

@RunWith(RobolectricTestRunner::class)
class ItemSelectionHandlerTest {
    @Test
    fun repoSelectionTogglesByIdAndTurnsSelectionModeOn() {
        val selected = a_2.of<Any?>("u2-selected-repos")
        val mode = v0.x_2.n(false)
        // Matches by id only, so two distinct objects that both have id r1 count as the same item.
        val containsById = { list: Any?, item: Any? -> (list as List<*>).any { (it as e_2).id == (item as e_2).id } }
        val handler = ItemSelectionHandler(mode, selected, containsById, 4)

        // First call: r1 is absent, so it is added and the mode state becomes true.
        handler(e_2(id = "r1"))
        assertTrue(mode.value)
        assertEquals(listOf("r1"), selected.list().map { (it as e_2).id })
        // A different object with the same id deselects the repo.
        handler(e_2(id = "r1", repoName = "copy"))
        assertEquals(0, selected.list().size)
    }
}
