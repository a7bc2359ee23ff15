/*
 * Composes HeaderComposable for three slots of one commit. It checks the author and committer
 * lines, shown as name and email, and the line of joined parent ids. After the parent list grows,
 * a recomposition still shows the first joined value.
 */
package app.ui5

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.notify.ChangeList
import com.catpuppyapp.puppygit.activity.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommitHeaderTest {
    @Test
    fun showsAuthorAndCommitterAsNameAndEmailAndJoinsTheParentsOnce() {
        val commit = ChangeList().apply {
            authorUsername = "Ann"
            authorEmail = "ann@example.com"
            committerUsername = "Bob"
            committerEmail = "bob@example.com"
            // Two parent short ids, so the joined line must contain exactly one separator.
            parentShortOidStrList = mutableListOf("abc1234", "def5678")
        }
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent {
            // The slots are composed in the order 3, 4, 1, which gives the author, committer and
            // parents order asserted below.
            HeaderComposable(commit, null, 3).invoke(currentComposer, 0)
            HeaderComposable(commit, null, 4).invoke(currentComposer, 0)
            HeaderComposable(commit, null, 1).invoke(currentComposer, 0)
        }

        assertEquals(listOf("Ann <ann@example.com>", "Bob <bob@example.com>", "abc1234, def5678"), texts(view))
        // The joined ids are kept on the commit: a later change to the list is not shown.
        commit.parentShortOidStrList.add("0123456")
        // If the ids were joined again on this recomposition, the third text would now end with
        // the added id.
        view.recompose()
        assertEquals("abc1234, def5678", texts(view)[2])
    }
}
