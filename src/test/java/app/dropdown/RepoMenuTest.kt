/*
 * Composes the repo card's menu for one repo record into a ComposeView and checks its entries by
 * their texts and enabled flags. A bare repo disables worktree entries such as Pull rebase while
 * Fetch stays enabled. The upstream entry appears only when an upstream is set. The repo state,
 * passed as its bit, picks which continue and abort entries show.
 */
package app.dropdown

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.callbacks.AppContext
import app.data.RepoEntity
import com.catpuppyapp.puppygit.activity.find
import com.catpuppyapp.puppygit.activity.texts
import com.github.veldevik.core.Repository
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepoMenuTest {
    /** The repo card's menu for a repo in [state], bare or not, with [upstream] as its upstream. */
    private fun menu(bare: Boolean, upstream: String, state: Repository.StateT): View {
        val app = RuntimeEnvironment.getApplication()
        // Set before composing, so the menu content finds an app context once it runs.
        AppContext.appContext = app
        val repo = RepoEntity(repoName = "demo", upstreamBranch = upstream)
        val view = ComposeView(app)
        view.setContent {
            Column {
                // RepoMenuContent returns a Column-scoped composable, invoked here with the
                // Column's scope.
                RepoMenuContent(
                    true, mutableStateOf(repo), app, mutableStateOf(""), mutableStateOf(""), mutableStateOf(RepoRef("menu-log", repo)),
                    true, bare, RepoRef("menu-repo", repo), false, mutableIntStateOf(state.bit), "demo",
                )(this)
            }
        }
        return view
    }

    @Test
    fun aBareRepoGreysOutTheWorktreeEntriesAndTheUpstreamEntryNeedsAnUpstream() {
        val bare = menu(true, "", Repository.StateT.NONE)
        assertFalse(find(bare, "Pull rebase")!!.isEnabled)
        assertTrue(find(bare, "Fetch")!!.isEnabled)
        // With no upstream the entry is left out of the menu, not just disabled.
        assertFalse(texts(bare).contains("Set upstream title"))
        assertFalse(texts(bare).contains("Rebase continue"))

        val tracked = menu(false, "origin/main", Repository.StateT.NONE)
        assertTrue(find(tracked, "Pull rebase")!!.isEnabled)
        assertTrue(texts(tracked).contains("Set upstream title"))
    }

    @Test
    fun aRebaseShowsItsEntriesUnderTheRepoNameAndNotTheCherryPickOnes() {
        val shown = texts(menu(false, "", Repository.StateT.REBASE_MERGE))
        assertTrue(shown.containsAll(listOf("demo", "Rebase continue", "Rebase abort")))
        assertFalse(shown.contains("Cherry-pick abort"))
        assertTrue(texts(menu(false, "", Repository.StateT.CHERRYPICK)).contains("Cherry-pick abort"))
    }
}
