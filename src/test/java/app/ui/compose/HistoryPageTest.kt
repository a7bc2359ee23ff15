/*
 * Drives the app's History screen under Robolectric against a real repository in a temporary
 * folder, and checks that the screen lists, searches, pages, refreshes, checks out, resets, tags,
 * cherry-picks, diffs and compares commits. Before each test, the database is reset, a repository
 * with three commits on main and one on a feature branch is built, and that repository is
 * registered, so every test starts from the same history. Each test opens MainActivity, moves to
 * History, then clicks views found by their text and polls with awaitText or awaitGone until
 * background work shows a result. Assertions check both the rendered texts and the repository as
 * read back through Libgit2Helper.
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
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HistoryPageTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var dir: File
    /**
     * The branch name that Repository.init produced, read back rather than assumed, so checkout
     * and reset can return to it.
     */
    private lateinit var main: String

    private fun commit(repo: Repository, file: String, text: String, msg: String, name: String = "Tester") {
        File(dir, file).writeText(text)
        Libgit2Helper.stageFiles(repo, listOf(file))
        assertFalse(Libgit2Helper.createCommit(repo, msg, name, "$name@example.com").hasError())
    }

    /** main: "first" (a.txt), "second" (b.txt by Other), "third" (a.txt); feature from "first": "side" (c.txt). */
    @Before
    fun repoWithCommits() {
        val context = RuntimeEnvironment.getApplication()
        // Deleting the database file before init means only the repository inserted at the end of
        // setup is listed.
        context.deleteDatabase(AppDatabase_Impl.DB_NAME)
        DbContainer.init(context)
        dir = File(tmp.root, "work")
        Repository.init(dir.path, false).use { repo ->
            repo.jgit().config.apply { setString("user", null, "name", "Tester"); setString("user", null, "email", "t@example.com"); save() }
            commit(repo, "a.txt", "1\n", "first")
            // The !! makes setup fail outright if no branch name can be read after the first
            // commit.
            main = Libgit2Helper.getCurrentBranchShortName(repo)!!
            // Branching at HEAD while it is still "first" makes feature diverge: its only own
            // commit is "side", which main's log never shows.
            Libgit2Helper.createLocalBranch(repo, "feature", "HEAD")
            commit(repo, "b.txt", "b\n", "second", "Other")
            commit(repo, "a.txt", "2\n", "third")
            Libgit2Helper.checkoutLocalBranch(repo, "feature")
            commit(repo, "c.txt", "c\n", "side")
            // Returning to main leaves HEAD on "third", with a.txt "2\n", b.txt present and c.txt
            // absent, which the reset and diff tests rely on.
            Libgit2Helper.checkoutLocalBranch(repo, main)
        }
        DbContainer.repoRepository.insert(e_2(id = "r1", repoName = "work", fullSavePath = dir.path))
    }

    /**
     * Waits for the newest summary so the log has loaded; tests that add commits pass their own
     * tip, such as "c51".
     */
    private fun openHistory(newest: String = "third"): View {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.findViewById<View>(android.R.id.content)!!
        awaitText(root, "History")
        find(root, "History")!!.performClick()
        awaitText(root, newest)
        return root
    }

    private fun click(root: View, text: String, wait: String) {
        find(root, text)!!.performClick()
        awaitText(root, wait)
    }

    /**
     * Polls for up to 20 s, running queued main-looper work and sleeping 20 ms per round; on
     * timeout it just returns, so callers follow with their own assertions.
     */
    private fun awaitGone(root: View, text: String) {
        val end = System.currentTimeMillis() + 20000
        while (text in texts(root) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Picks the last TextView in traversal order with exactly this text, for labels that appear
     * twice, such as a "Search" button after a "Search" field; .last() throws if none matches.
     */
    private fun lastNamed(root: View, text: String): View = all(root) { it is android.widget.TextView && it.text.toString() == text }.last()

    /**
     * Depth-first, parent before children and children in index order, all added to one shared
     * list.
     */
    private fun all(view: View, out: MutableList<View> = ArrayList(), pick: (View) -> Boolean): List<View> {
        if (pick(view)) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) all(view.getChildAt(i), out, pick)
        return out
    }

    /**
     * The index counts EditTexts in traversal order; idling afterwards lets the new text be
     * processed before the next click.
     */
    private fun type(root: View, index: Int, text: String) {
        (all(root) { it is EditText }[index] as EditText).setText(text)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Opens and closes the repository on each call so it sees commits made by the UI; "HEAD~1" is
     * "second" and "HEAD~2" is "first" while main is unchanged.
     */
    private fun head(rev: String = "HEAD") = Repository.open(dir.path).use { Libgit2Helper.resolveCommitByRev(it, rev)!! }

    @Test
    fun logListsNewestFirstSearchKeepsMatchesAndDetailsShowPeople() {
        val root = openHistory()
        val shown = texts(root)
        // Positions of the summaries in display order; they equal their sorted form only when
        // "third" comes before "second" and "second" before "first".
        val order = listOf("third", "second", "first").map { shown.indexOf(it) }
        assertEquals(order.sorted(), order)
        assertTrue(shown.containsAll(listOf("Tester", "Other")))
        assertFalse("side" in shown)

        click(root, "Filter", "Search")
        lastNamed(root, "Search").performClick()
        ShadowLooper.idleMainLooper()
        // Searching with an empty keyword only raises a toast.
        assertEquals("Keyword is empty", ShadowToast.getTextOfLatestToast())
        // "Other" is the author of "second" alone, so the filtered log must drop "third" and
        // "first".
        type(root, 0, "Other")
        lastNamed(root, "Search").performClick()
        awaitGone(root, "third")
        val found = texts(root)
        assertTrue("second" in found)
        assertFalse("third" in found || "first" in found)
        click(root, "Close", "third")
        // Filters again so that the details opened next come from the filtered list.
        click(root, "Filter", "Search")
        type(root, 0, "Other")
        lastNamed(root, "Search").performClick()
        awaitGone(root, "third")

        click(root, "second", "Hash: " + head("HEAD~1").id())
        val details = texts(root)
        val at = details.indexOf("Author:")
        // Six consecutive texts from "Author:" onward; the parent of "second" is "first", shown as
        // its 7-character short hash.
        assertEquals(listOf("Author:", "Other <Other@example.com>", "Committer:", "Other <Other@example.com>", "Parents:", head("HEAD~2").id().toString().take(7)), details.subList(at, at + 6))
        find(root, "Cancel")!!.performClick()
        awaitGone(root, "Nodes")
        assertFalse("Checkout" in texts(root))
        lastNamed(root, "Menu").performClick()
        awaitText(root, "Nodes")
        click(root, "Nodes", "Inputs")
        assertTrue(head("HEAD~2").id().toString().take(7) in texts(root))
    }

    @Test
    fun logShowsAPageAndItsFooterLoadsMore() {
        // 51 commits on top of "third" make 54 in all, so the first page of 50 runs from "c51"
        // down to "c2".
        Repository.open(dir.path).use { repo -> for (i in 1..51) commit(repo, "n.txt", "$i\n", "c$i") }
        val root = openHistory("c51")
        assertTrue("Loaded: 50" in texts(root))
        assertFalse("c1" in texts(root) || "third" in texts(root))
        // The footer loads the remaining four (c1, third, second, first), which brings the count
        // to 54.
        click(root, "Load more", "Loaded: 54")
        assertTrue(texts(root).containsAll(listOf("c1", "third", "first")))
        // Both footer buttons are disabled once nothing is left to load.
        assertFalse(find(root, "Load more")!!.isEnabled || find(root, "Load all")!!.isEnabled)
    }

    @Test
    fun refreshLoadsACommitMadeOutside() {
        val root = openHistory()
        // Committed behind the screen's back after the log has loaded, so only a refresh can show
        // it.
        Repository.open(dir.path).use { commit(it, "d.txt", "4\n", "fourth") }
        // the log's own refresh (the top bar's comes first)
        lastNamed(root, "Refresh").performClick()
        awaitText(root, "fourth")
        assertTrue("fourth" in texts(root))
    }

    @Test
    fun checkoutResetAndTagACommit() {
        val root = openHistory()
        val first = head("HEAD~2").id().toString()
        click(root, "second", "Checkout")
        // Tags "second"; HEAD itself does not move, so HEAD~1 still names that commit.
        click(root, "New tag", "Tag name")
        type(root, 0, "v1")
        lastNamed(root, "OK").performClick()
        awaitText(root, "third")
        assertEquals(head("HEAD~1").id(), head("refs/tags/v1").id())

        click(root, "first", "Checkout")
        lastNamed(root, "Checkout").performClick()
        awaitText(root, "OK")
        lastNamed(root, "OK").performClick()
        awaitText(root, "Compare")
        // Checking out "first" from its row detaches HEAD there, so no current branch name is
        // left.
        assertEquals(first, head().id().toString())
        Repository.open(dir.path).use { assertEquals(null, Libgit2Helper.getCurrentBranchShortName(it)) }

        // Reattaching to main outside the UI, then refreshing, gives the reset below a branch to
        // move.
        Repository.open(dir.path).use { Libgit2Helper.checkoutLocalBranch(it, main) }
        click(root, "Refresh", "third")
        click(root, "first", "Reset")
        click(root, "Reset", "Reset head index worktree")
        // Walks up from the "Hard" text through its parents and clicks the first view that has a
        // click listener.
        generateSequence(find(root, "Hard")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        ShadowLooper.idleMainLooper()
        lastNamed(root, "OK").performClick()
        awaitText(root, "Compare")
        assertEquals(first, head().id().toString())
        // A hard reset to "first" restores a.txt to "1\n" and removes b.txt, which "second" added.
        assertEquals("1\n", File(dir, "a.txt").readText())
        assertFalse(File(dir, "b.txt").exists())
    }

    @Test
    fun cherryPicksACommitOfAnotherBranchButNotARootCommit() {
        val root = openHistory()
        click(root, "first", "Cherry-pick")
        find(root, "Cherry-pick")!!.performClick()
        ShadowLooper.idleMainLooper()
        // "first" is the root commit, so cherry-pick stops with a toast and never opens its
        // dialog.
        assertEquals("No parent for find changes for cherrypick", ShadowToast.getTextOfLatestToast())
        assertFalse("Auto commit" in texts(root))
        click(root, "Back", "third")

        click(root, "feature", "side")
        click(root, "side", "Cherry-pick")
        // With auto commit, "side" is replayed as a new commit whose parent is "third", and c.txt
        // appears.
        click(root, "Cherry-pick", "Auto commit")
        lastNamed(root, "OK").performClick()
        awaitText(root, "Compare")
        Repository.open(dir.path).use {
            val head = Libgit2Helper.resolveCommitByRev(it, "HEAD")!!
            assertEquals("side", head.summary())
            assertEquals("third", head.parent(0).summary())
        }
        assertEquals("c\n", File(dir, "c.txt").readText())
    }

    @Test
    fun diffToLocalAndToHeadListTheCommitsFilesAndOpenTheirDiffs() {
        // A tracked change and an untracked file: the diff to local must show the first and leave
        // out the second.
        File(dir, "a.txt").writeText("3\n")
        File(dir, "u.txt").writeText("untracked\n")
        val root = openHistory()
        click(root, "first", "Diff to local")
        click(root, "Diff to local", "a.txt")
        val shown = texts(root)
        // "first" against the work tree: a.txt modified, and b.txt added by "second", two files in
        // all.
        assertTrue(shown.containsAll(listOf("(2)", "a.txt", "Modified", "b.txt", "Added")))
        assertFalse("u.txt" in shown)
        // the work tree side shows blank, and "Local" in the title
        assertEquals(listOf(head("HEAD~2").id().toString(), ""), all(root) { it is EditText }.map { (it as EditText).text.toString() })
        assertTrue(shown.any { it.endsWith("Local") })
        click(root, "a.txt", "+")
        assertEquals("3", texts(root).let { it[it.indexOf("+") + 1] })

        click(root, "Back", "Diff to local")
        click(root, "Back", "third")
        // "second" differs from HEAD only in a.txt ("1" there, "2" at HEAD), so b.txt must be
        // missing.
        click(root, "second", "Diff to head")
        click(root, "Diff to head", "a.txt")
        assertTrue(texts(root).containsAll(listOf("(1)", "a.txt")) && "b.txt" !in texts(root))
        click(root, "a.txt", "+")
        assertEquals("2", texts(root).let { it[it.indexOf("+") + 1] })
    }

    @Test
    fun comparesTwoCommitsWithSwapAndListsAFilesHistoryWhoseFilteredCommitOpensItsDiff() {
        val root = openHistory()
        click(root, "Compare", "Left")
        // Only the left side is set; the right side stays "HEAD", as the swapped fields asserted
        // below show.
        type(root, 0, "HEAD~2")
        lastNamed(root, "Compare").performClick()
        awaitText(root, "b.txt")
        var shown = texts(root)
        assertTrue(shown.containsAll(listOf("(2)", "a.txt", "Modified", "b.txt", "Added")))
        // After the swap, b.txt goes from added to deleted.
        click(root, "Swap", "Deleted")
        assertTrue("b.txt" in texts(root))
        // Back from a file's diff shows the swapped compare again
        click(root, "b.txt", "Select compare")
        click(root, "Back", "Deleted")
        // The fields come back swapped, so returning from a diff keeps the compare's state.
        assertEquals(listOf("HEAD", "HEAD~2"), all(root) { it is EditText }.map { (it as EditText).text.toString() })

        click(root, "Back", "third")
        // File history of a.txt lists only the commits that touched it: "third" and "first", not
        // "second".
        click(root, "File history", "Path")
        type(root, 0, "a.txt")
        lastNamed(root, "File history").performClick()
        awaitText(root, "first")
        shown = texts(root)
        assertTrue(shown.containsAll(listOf("third", "first")))
        assertFalse("second" in shown)
        click(root, "Filter", "Close")
        // The filter field comes after the path field, hence index 1; "fir" keeps only "first".
        type(root, 1, "fir")
        awaitGone(root, "third")
        assertTrue("first" in texts(root) && "third" !in texts(root))
        // the root commit's row: its diff against the empty tree
        tap(root, "first")
        awaitText(root, "Select compare")
        shown = texts(root)
        assertEquals(listOf("+", "1"), shown.subList(shown.indexOf("1") - 1, shown.indexOf("1") + 1))
        // Back shows the file's history with its path again
        click(root, "Back", "first")
        assertEquals("a.txt", (all(root) { it is EditText }[0] as EditText).text.toString())
        assertFalse("second" in texts(root))
    }

    /**
     * Like the walk used for "Hard", but starting from the last view with this text.
     */
    private fun tap(root: View, text: String) = generateSequence(lastNamed(root, text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    @Test
    fun compareSaysABadRevisionIsInvalidAndABlankSideIsTheWorkTree() {
        File(dir, "a.txt").writeText("local\n")
        File(dir, "u.txt").writeText("untracked\n")
        val root = openHistory()
        click(root, "Compare", "Left")
        type(root, 0, "nope")
        lastNamed(root, "Compare").performClick()
        // An unresolvable revision is reported as text on the page instead of as a result list.
        assertTrue("invalid revision: nope" in awaitText(root, "invalid revision: nope"))
        click(root, "Back", "third")
        click(root, "Compare", "Left")
        type(root, 0, "HEAD~1")
        // Blanking the right side compares "second" (a.txt "1") with the work tree (a.txt
        // "local"): one file modified, untracked files excluded.
        type(root, 1, "")
        lastNamed(root, "Compare").performClick()
        awaitText(root, "a.txt")
        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("(1)", "Modified")) && "u.txt" !in shown)
        click(root, "a.txt", "local")
        assertEquals("+", texts(root).let { it[it.indexOf("local") - 1] })
    }

    @Test
    fun searchFindsACommitByItsFullHashOrItsAuthorsEmail() {
        val root = openHistory()
        // Both a full hash and part of an email address must find "second" alone.
        for (key in listOf(head("HEAD~1").id().toString(), "Other@example")) {
            click(root, "Filter", "Search")
            type(root, 0, key)
            lastNamed(root, "Search").performClick()
            awaitGone(root, "third")
            assertTrue(key, "second" in texts(root) && "third" !in texts(root))
            click(root, "Close", "third")
        }
    }

    @Test
    fun checkoutDialogCreatesABranchAtTheCommitOverwritingItOrCheckingItOut() {
        val root = openHistory()
        val first = head("HEAD~2").id()
        click(root, "second", "Checkout")
        lastNamed(root, "Checkout").performClick()
        awaitText(root, "Branch name")
        // "feature" already exists at "first"; turning checkout off and overwrite on moves it to
        // "second" and leaves HEAD on main.
        type(root, 0, "feature")
        tap(root, "Checkout")
        awaitText(root, "Won't checkout, only create branch")
        tap(root, "Overwrite if exist")
        awaitText(root, "Will overwrite if branch already exists")
        lastNamed(root, "OK").performClick()
        awaitText(root, "Compare")
        assertEquals(head("HEAD~1").id(), head("feature").id())
        Repository.open(dir.path).use { assertEquals(main, Libgit2Helper.getCurrentBranchShortName(it)) }

        click(root, "first", "Checkout")
        lastNamed(root, "Checkout").performClick()
        awaitText(root, "Branch name")
        // With the dialog's defaults, a new branch "topic" is created at "first" and checked out.
        type(root, 0, "topic")
        lastNamed(root, "OK").performClick()
        awaitText(root, "Compare")
        assertEquals(first, head().id())
        Repository.open(dir.path).use { assertEquals("topic", Libgit2Helper.getCurrentBranchShortName(it)) }
    }
}
