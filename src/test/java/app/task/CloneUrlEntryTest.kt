/*
 * Types URLs into the clone screen's URL handler and reads what it fills in: a name through the
 * setter callback, and the values written into the picked and urlType holders. The URL state ends
 * up holding the text as entered.
 */
package app.task

import androidx.compose.runtime.mutableStateOf
import app.ime.InputValue
import app.state.IntState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CloneUrlEntryTest {
    private class Choice : v0.d1_2(0), IntState

    /** Types [url] into the clone screen's URL field: the name it fills in, the picked type and the URL type. */
    private fun enter(url: String, typedName: String = ""): Triple<String?, Int, Int> {
        val nameBox = r8.b_2<Any?>("clone-name", InputValue(typedName))
        var filled: String? = null
        val picked = Choice()
        val urlType = Choice()
        val urlState = mutableStateOf("")
        NavActionHandler(nameBox as Any?, { v: Any? -> filled = (v as InputValue).text }, picked as Any?, urlType, urlState, 2).invoke(url)
        assertEquals(url, urlState.value)
        return Triple(filled, picked.intValue, urlType.intValue)
    }

    @Test
    fun theNameComesFromTheUrlAndTheTypeFromItsScheme() {
        assertEquals(Triple("repo", 1, 1), enter("https://example.com/team/repo.git"))
        assertEquals(Triple("tool", 2, 2), enter("git@example.com:team/tool.git"))
        // Without a scheme no name is derived and urlType stays 0, while picked still becomes 2.
        assertEquals(Triple(null, 2, 0), enter("example.com/team/x"))
    }

    @Test
    fun aNameTheUserTypedIsKept() {
        // A name the user already typed keeps the setter from being called, so filled stays null.
        assertEquals(null, enter("https://example.com/team/repo.git", "mine").first)
    }
}
