/*
 * Drives the Changes page of MainActivity under Robolectric against a real Git repository in a
 * temporary folder. Tests click views found by their text and wait with awaitText or awaitTrue
 * before reading the screen or the repository. Before each test repoWithChanges deletes the app
 * database, re-initialises DbContainer, commits a.txt as "first", leaves a.txt modified and b.txt
 * untracked, and registers the folder as repo "r1"; DbContainer must be initialised before that
 * insert. Most tests open the page through openChanges, select rows with check, act through the
 * page's buttons and dialogs, then confirm the result with headMessage, commitCount or the
 * repository state. Conflict tests first build diverging commits with commitOnSide, which leaves
 * the repository mid cherry-pick or mid rebase once the operation stops on the conflict.
 */
package app.ui.compose

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.callbacks.DbContainer
import app.data.AppDatabase_Impl
import app.helper.Libgit2Helper
import com.catpuppyapp.puppygit.activity.MainActivity
import com.catpuppyapp.puppygit.activity.awaitText
import com.catpuppyapp.puppygit.activity.awaitTrue
import com.catpuppyapp.puppygit.activity.find
import com.catpuppyapp.puppygit.activity.texts
import com.github.veldevik.core.Repository
import k6.e_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChangeListScreenTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var dir: File

    /** A repo with a.txt committed as "first", then a.txt changed and b.txt added, stored as the app's repo. */
    @Before
    fun repoWithChanges() {
        val context = RuntimeEnvironment.getApplication()
        // Deleting the database before DbContainer.init gives each test an empty store, so only
        // the repositories the test inserts are listed.
        context.deleteDatabase(AppDatabase_Impl.DB_NAME)
        DbContainer.init(context)
        dir = File(tmp.root, "work")
        Repository.init(dir.path, false).use { repo ->
            repo.jgit().config.apply { setString("user", null, "name", "Tester"); setString("user", null, "email", "t@example.com"); save() }
            File(dir, "a.txt").writeText("hello world\nsame\n")
            Libgit2Helper.stageFiles(repo, listOf("a.txt"))
            // The base commit must succeed for later counts to hold: commitCount starts at 1, and
            // the amend and empty-message tests expect it to stay there.
            assertFalse(Libgit2Helper.createCommit(repo, "first", "Tester", "t@example.com").hasError())
        }
        // Only the first line of a.txt differs from the commit, which gives the diff tests one
        // removed and one added line, with "world" and "there" as the changed words.
        File(dir, "a.txt").writeText("hello there\nsame\n")
        File(dir, "b.txt").writeText("new file\n")
        // The repository is registered after it is closed, and the row points the app at the same
        // folder through its save path.
        DbContainer.repoRepository.insert(e_2(id = "r1", repoName = "work", fullSavePath = dir.path))
    }

    private fun openChanges(): View {
        // Each call builds a fresh activity. The page can be used once its "Changes" entry shows,
        // and waiting for "a.txt" after the click makes sure the change list has loaded before the
        // caller reads it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.findViewById<View>(android.R.id.content)!!
        awaitText(root, "Changes")
        find(root, "Changes")!!.performClick()
        awaitText(root, "a.txt")
        return root
    }

    /**
     * Walks the view tree depth-first in pre-order and adds each match to one shared out list; a
     * caller gets a fresh default list, so first() and last() follow tree order.
     */
    private fun all(view: View, pick: (View) -> Boolean, out: MutableList<View> = ArrayList()): List<View> {
        if (pick(view)) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) all(view.getChildAt(i), pick, out)
        return out
    }

    // Each row holds a checkbox, the path and its change type.
    private fun check(root: View, path: String) {
        // The path's text view sits in the row, whose first child is the checkbox. The same works
        // on a section header such as "Worktree (2)", whose box selects the whole section. Idling
        // the main looper lets the selection settle before the next lookup.
        val row = find(root, path)!!.parent as ViewGroup
        row.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * last() throws when nothing matches. Taking the last match is how the tests reach a dialog's
     * confirm button when the page's own button with the same text comes earlier in the tree.
     */
    private fun lastNamed(root: View, text: String) = all(root, { it is android.widget.TextView && it.text.toString() == text }).last()

    /**
     * The message field is the last EditText in tree order, after any other field on the page.
     */
    private fun messageField(root: View) = all(root, { it is EditText }).last() as EditText

    /**
     * Opens the repository anew on each call and closes it through use; data!! fails the test if
     * there is no head commit.
     */
    private fun headMessage() = Repository.open(dir.path).use { Libgit2Helper.getHeadCommit(it).data!!.message() }

    private fun commitCount() = Repository.open(dir.path).use { Libgit2Helper.getCommitList(it, null, 10).size }

    @Test
    fun theTopBarFilterNarrowsTheChanges() {
        val root = openChanges()
        find(root, "Filter")!!.performClick()
        // The filter field only appears after the Filter click, so the test waits for an EditText
        // before typing. "b." matches b.txt but not a.txt.
        assertTrue(com.catpuppyapp.puppygit.activity.awaitTrue { all(root, { it is EditText }).isNotEmpty() })
        (all(root, { it is EditText }).first() as EditText).setText("b.")
        assertTrue(com.catpuppyapp.puppygit.activity.awaitTrue { find(root, "a.txt") == null })
        assertTrue(find(root, "b.txt") != null)
    }

    @Test
    fun stagesOneFileAndCommitsIt() {
        val root = openChanges()
        val shown = texts(root)
        // Each worktree row shows the path followed by its change type, and the section header
        // gives its row count in brackets.
        assertTrue(shown.containsAll(listOf("Worktree (2)", "a.txt", "Modified", "b.txt", "New")))

        stageAAndWriteTheMessage(root)
        lastNamed(root, "Commit").performClick()
        awaitText(root, "Index (0)")

        // The new commit holds only a.txt, so b.txt stays as the single worktree change.
        assertEquals("change a", headMessage())
        assertEquals(2, commitCount())
        assertTrue(texts(root).containsAll(listOf("Worktree (1)", "b.txt")))
    }

    @Test
    fun aStagedNewFileEditedAgainIsModifiedInTheWorktreeAndNewInTheIndex() {
        // Staging b.txt and then appending to it leaves the file both in the index, as new, and in
        // the worktree, as modified.
        Repository.open(dir.path).use { Libgit2Helper.stageFiles(it, listOf("b.txt")) }
        File(dir, "b.txt").appendText("more\n")
        val root = openChanges()
        // For each row showing b.txt, the third child of the row is its change label; the worktree
        // row comes before the index row.
        val labels = all(root, { it is android.widget.TextView && it.text.toString() == "b.txt" }).map { ((it.parent as ViewGroup).getChildAt(2) as android.widget.TextView).text.toString() }
        assertEquals(listOf("Modified", "New"), labels)
    }

    /**
     * Stages a.txt alone and ends with the commit dialog open and "change a" typed; callers press
     * the confirm button themselves. The final idle lets the dialog take in the typed message
     * before that press.
     */
    private fun stageAAndWriteTheMessage(root: View) {
        check(root, "a.txt")
        find(root, "Stage")!!.performClick()
        awaitText(root, "Index (1)")
        find(root, "Commit")!!.performClick()
        awaitText(root, "Message")
        messageField(root).setText("change a")
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun commitAndPushSendsTheNewCommitToTheRemote() {
        // A bare repository added as remote "origin" gives the push a target; after Commit & Push
        // its head must carry the new message.
        val bare = File(tmp.root, "remote.git").path
        Repository.init(bare, true).close()
        Repository.open(dir.path).use { com.github.veldevik.core.Remote.create(it, "origin", bare) }
        val root = openChanges()
        stageAAndWriteTheMessage(root)
        lastNamed(root, "Commit & Push").performClick()
        awaitText(root, "Index (0)")

        assertEquals("change a", Repository.open(bare).use { Libgit2Helper.getHeadCommit(it).data!!.message() })
    }

    @Test
    fun theRepoSwitchPicksAnotherRepo() {
        val other = File(tmp.root, "other")
        Repository.init(other.path, false).close()
        File(other, "c.txt").writeText("c\n")
        DbContainer.repoRepository.insert(e_2(id = "r2", repoName = "other", fullSavePath = other.path))
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(android.R.id.content)!!
        awaitText(root, "Changes")
        find(root, "Changes")!!.performClick()
        // The page opens on the newly inserted repository, recognised by its untracked c.txt.
        awaitText(root, "c.txt")
        // Clicking the current repository's name opens the switch, where "work" appears; picking
        // it must show a.txt and drop c.txt.
        find(root, "other")!!.performClick()
        awaitText(root, "work")
        find(root, "work")!!.performClick()
        assertTrue("a.txt" in awaitText(root, "a.txt"))
        assertTrue(find(root, "c.txt") == null)
    }

    @Test
    fun anEmptyMessageIsRefused() {
        val root = openChanges()
        find(root, "Commit")!!.performClick()
        awaitText(root, "Message")
        val confirm = lastNamed(root, "Commit")
        // The confirm button stays disabled while the message is empty and follows each edit once
        // the looper has run. Nothing is committed, so the count stays at 1.
        assertFalse(confirm.isEnabled)
        messageField(root).setText("x")
        ShadowLooper.idleMainLooper()
        assertTrue(lastNamed(root, "Commit").isEnabled)
        messageField(root).setText("")
        ShadowLooper.idleMainLooper()
        assertFalse(lastNamed(root, "Commit").isEnabled)
        assertEquals(1, commitCount())
    }

    @Test
    fun theSectionsBoxSelectsAllItsRows() {
        val root = openChanges()
        // Checking the header row ticks every row in the section, so both files are staged in one
        // go and the worktree count falls to 0.
        check(root, "Worktree (2)")
        find(root, "Stage")!!.performClick()
        awaitText(root, "Index (2)")
        assertTrue(texts(root).contains("Worktree (0)"))
    }

    @Test
    fun amendKeepsTheLastMessage() {
        val root = openChanges()
        check(root, "b.txt")
        find(root, "Stage")!!.performClick()
        awaitText(root, "Index (1)")
        find(root, "Commit")!!.performClick()
        // The commit dialog offers Amend, which fills in the head's message "first". Confirming
        // replaces that commit instead of adding one, so the count stays at 1, and b.txt remains
        // on disk.
        awaitText(root, "Amend")
        find(root, "Amend")!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("first", messageField(root).text.toString())
        lastNamed(root, "Commit").performClick()
        awaitText(root, "Index (0)")

        assertEquals("first", headMessage())
        assertEquals(1, commitCount())
        assertTrue(File(dir, "b.txt").exists())
    }

    @Test
    fun diffShowsRemovedAndAddedLinesWithChangedWordsMarked() {
        val root = openChanges()
        find(root, "a.txt")!!.performClick()
        // awaitText returns the shown texts in tree order. For a.txt that is a hunk header, then
        // the removed line's "-" marker with its words as separate texts, then the two compare
        // actions, and only after them the "+" marker.
        val shown = awaitText(root, "-")
        assertTrue(shown.any { it.startsWith("@@") })
        val removed = shown.indexOf("-")
        val added = shown.indexOf("+")
        assertTrue(removed in 0 until added)
        assertEquals(listOf("hello", " ", "world", "Compare to clipboard", "Select compare"), shown.subList(removed + 1, added))
        assertTrue(shown.contains(" same"))

        // markChangedWords gives, for the old line and the new line, pairs of a word and a changed
        // flag; only the differing words are flagged.
        val marks = markChangedWords("hello world", "hello there")
        assertEquals(listOf(Pair("world", true)), marks.first.filter { it.second })
        assertEquals(listOf(Pair("there", true)), marks.second.filter { it.second })
    }

    @Test
    fun aSecondClipboardCompareWithAnEmptyClipboardSaysSo() {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)!!
        // The clipboard text shares "hello world" with the old line, so only ", longer" shows up
        // as extra after the first compare.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("", "hello world, longer"))
        val root = openChanges()
        find(root, "a.txt")!!.performClick()
        awaitText(root, "Compare to clipboard")
        find(root, "Compare to clipboard")!!.performClick()
        assertTrue(", longer" in awaitText(root, ", longer"))
        // With the clipboard cleared, a second compare shows a toast and drops the earlier
        // comparison from the screen.
        clipboard.clearPrimaryClip()
        find(root, "Compare to clipboard")!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Clipboard is empty", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertFalse(", longer" in texts(root))
    }

    @Test
    fun aRunOfRemovedLinesPairsWithTheRunOfAddedLinesAfterIt() {
        // diffRows marks the hunk header with an empty string. Removed and added runs of equal
        // length pair up in order, so "alpha one" is compared with "alpha uno" and "beta two" with
        // "beta dos", and only the last word of each row is flagged.
        val rows = diffRows(listOf("@@ -1,2 +1,2 @@", "-alpha one", "-beta two", "+alpha uno", "+beta dos"))
        assertEquals(listOf("", "-", "-", "+", "+"), rows.map { it.first })
        assertEquals(listOf("one", "two", "uno", "dos"), rows.drop(1).map { r -> r.second.filter { it.second }.joinToString("") { it.first } })
    }

    @Test
    fun exportsThePatchOfAChangedFile() {
        val root = openChanges()
        find(root, "a.txt")!!.performClick()
        awaitText(root, "-")
        // Export writes a patch and reports its path after "Exported: "; the patch holds only
        // a.txt, the file whose diff is open, and not b.txt.
        find(root, "Export")!!.performClick()
        assertTrue(awaitTrue { texts(root).any { it.startsWith("Exported: ") } })
        val line = texts(root).first { it.startsWith("Exported: ") }
        val patch = File(line.removePrefix("Exported: ")).readText()
        assertTrue(patch.contains("-hello world"))
        assertTrue(patch.contains("+hello there"))
        assertFalse(patch.contains("b.txt"))
    }

    /** Commits the worktree's a.txt on the current branch, then a conflicting a.txt on a new "side" branch; gives that first branch's name and the side commit. */
    private fun commitOnSide(repo: Repository, message: String): Pair<String, String> {
        // The worktree's "hello there" is committed first, so the current branch moves one commit
        // past "first".
        val h = Libgit2Helper
        h.stageFiles(repo, listOf("a.txt"))
        assertFalse(h.createCommit(repo, "mine", "Tester", "t@example.com").hasError())
        val main = h.getCurrentBranchShortName(repo)!!
        // HEAD~1 is the base commit "first". Writing "hello side" on the new branch changes the
        // same line as "mine", so combining the two branches conflicts, and "side" is left checked
        // out.
        h.createLocalBranch(repo, "side", "HEAD~1")
        assertFalse(h.checkoutLocalBranch(repo, "side", true).hasError())
        File(dir, "a.txt").writeText("hello side\nsame\n")
        h.stageFiles(repo, listOf("a.txt"))
        val commit = h.createCommit(repo, message, "Tester", "t@example.com")
        assertFalse(commit.hasError())
        // The side commit's id is handed back as a string from commit.data.
        return main to commit.data.toString()
    }

    @Test
    fun aCherryPickWithConflictsContinuesFromThePageAndOffersNoAmend() {
        val h = Libgit2Helper
        Repository.open(dir.path).use { repo ->
            val (main, picked) = commitOnSide(repo, "pick me")
            assertFalse(h.checkoutLocalBranch(repo, main, true).hasError())
            // The cherry-pick is expected to fail on the conflict and leave the repository in the
            // CHERRYPICK state for the page to pick up.
            assertTrue(h.cherrypick(repo, picked, "Tester", "t@example.com").hasError())
            assertEquals(Repository.StateT.CHERRYPICK, repo.state())
        }
        val root = openChanges()
        // The page shows a continue button for the running operation and marks a.txt as a
        // conflict.
        assertTrue(texts(root).containsAll(listOf("Cherry-pick continue", "Conflict")))
        find(root, "Merge mode")!!.performClick()
        assertTrue("Accept ours" in awaitText(root, "Accept ours"))
        find(root, "Back")!!.performClick()
        awaitText(root, "Conflict")
        find(root, "Commit")!!.performClick()
        awaitText(root, "Message")
        // During the cherry-pick the commit dialog offers no Amend; Cancel closes it without
        // committing.
        assertEquals(null, find(root, "Amend"))
        find(root, "Cancel")!!.performClick()
        ShadowLooper.idleMainLooper()

        resolveStageAndContinue(root, "Cherry-pick continue", "pick me")
        assertEquals(null, find(root, "Cherry-pick continue"))
    }

    /** Resolves a.txt, stages it, presses [button] and checks that the repo's head is [message] with no operation left. */
    private fun resolveStageAndContinue(root: View, button: String, message: String) {
        // Writing content without conflict markers resolves the file, which is then staged like
        // any other change.
        File(dir, "a.txt").writeText("hello both\nsame\n")
        check(root, "a.txt")
        find(root, "Stage")!!.performClick()
        awaitText(root, "Index (1)")
        find(root, button)!!.performClick()
        awaitText(root, "Index (0)")
        assertEquals(message, headMessage())
        // State NONE confirms that the button finished the operation, not just that a commit was
        // made.
        Repository.open(dir.path).use { assertEquals(Repository.StateT.NONE, it.state()) }
    }

    @Test
    fun aRebaseWithConflictsContinuesFromThePage() {
        val h = Libgit2Helper
        // commitOnSide leaves "side" checked out, so rebasing onto the first branch replays the
        // side commit and stops on the conflict. After continuing, the head carries the side
        // commit's message.
        Repository.open(dir.path).use { repo ->
            assertTrue(h.rebase(repo, commitOnSide(repo, "side change").first).hasError())
        }
        val root = openChanges()
        resolveStageAndContinue(root, "Rebase continue", "side change")
    }

    @Test
    fun unstagesAndRevertsSelectedFiles() {
        val root = openChanges()
        check(root, "a.txt")
        find(root, "Stage")!!.performClick()
        awaitText(root, "Index (1)")
        // The index row of a.txt is the last one showing the path.
        (lastNamed(root, "a.txt").parent as ViewGroup).getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        // Unstaging puts the change back in the worktree only, so the index count drops to 0.
        find(root, "Unstage")!!.performClick()
        awaitText(root, "Index (0)")

        // Revert restores a.txt to its committed content and removes the untracked b.txt.
        check(root, "a.txt")
        check(root, "b.txt")
        find(root, "Revert")!!.performClick()
        awaitText(root, "Worktree (0)")
        assertEquals("hello world\nsame\n", File(dir, "a.txt").readText())
        assertFalse(File(dir, "b.txt").exists())
    }
}
