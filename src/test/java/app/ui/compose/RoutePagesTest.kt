/*
 * Opens the app's sub-pages under Robolectric, either by clicking from the repo card or by
 * navigating AppModel.navController straight to a route. It checks what each page shows and what
 * each page changes in the repo or the database. Before each test, a fresh database holds one
 * repo, work with id r1. That repo has two commits that rewrite both lines of a.txt, a staged
 * b.txt, an origin remote and one logged error. Both click and go wait for an expected text and
 * assert that it is shown, so each step starts only after the previous page has rendered.
 */
package app.ui.compose

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.callbacks.AppModel
import app.callbacks.DbContainer
import app.data.AppDatabase_Impl
import app.helper.GitFixtures
import app.helper.Libgit2Helper
import com.catpuppyapp.puppygit.activity.MainActivity
import com.catpuppyapp.puppygit.activity.awaitText
import com.catpuppyapp.puppygit.activity.views
import com.catpuppyapp.puppygit.activity.awaitTrue
import com.catpuppyapp.puppygit.activity.texts
import com.github.veldevik.core.Repository
import k6.CredentialEntity
import k6.ErrorEntity
import k6.RemoteEntity
import k6.e_2
import org.junit.After
import org.junit.Assert.assertEquals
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
class RoutePagesTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var dir: File
    /**
     * Content view of the activity started in the setup; every view search begins here.
     */
    private lateinit var root: View

    /** Repo "work" (id r1): "first" and "second" change both lines of a.txt; b.txt staged; one error logged. */
    @Before
    fun repo() {
        val context = RuntimeEnvironment.getApplication()
        context.deleteDatabase(AppDatabase_Impl.DB_NAME)
        DbContainer.init(context)
        dir = File(tmp.root, "work")
        Repository.init(dir.path, false).use { repo ->
            GitFixtures.commitFile(repo, "a.txt", "alpha one\nbeta two\n", "first")
            GitFixtures.commitFile(repo, "a.txt", "alpha uno\nbeta dos\n", "second")
            // origin points at a path that is never created; the tests only read or link it.
            Libgit2Helper.addRemote(repo, "origin", File(tmp.root, "remote.git").path)
            File(dir, "b.txt").writeText("b\n")
            Libgit2Helper.stageFiles(repo, listOf("b.txt"))
        }
        DbContainer.repoRepository.insert(e_2(id = "r1", repoName = "work", fullSavePath = dir.path))
        DbContainer.errorRepository.insert(ErrorEntity(msg = "boom", repoId = "r1"))
        root = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(android.R.id.content)!!
        // The card's Delete repo button shows once the start page has loaded the stored repo.
        awaitText(root, "Delete repo")
    }

    @After
    fun tearDown() {
        // Cleared so a later test doesn't navigate with this activity's controller.
        AppModel.navController = null
    }

    /**
     * index picks among several text views with the same label, counted in view order; EditTexts
     * are skipped so a typed value never matches.
     */
    private fun click(text: String, wait: String, index: Int = 0): List<String> {
        views(root).filter { it is TextView && it !is EditText && it.text.toString() == text }[index].performClick()
        return awaitText(root, wait).also { assertTrue("$wait in $it", wait in it) }
    }

    private fun go(route: String, wait: String): List<String> {
        AppModel.navController!!.navigate(route)
        return awaitText(root, wait).also { assertTrue("$wait in $it", wait in it) }
    }

    @Test
    fun repoCardOpensItsLogAndItsErrors() {
        assertTrue("first" in go("commitlist/r1/1/null/null/null", "second"))
        click("Back", "Delete repo")
        click("Error message", "boom")
    }

    @Test
    fun diffToParentListsTheFilesEachOpeningItsDiffComparableWithTheClipboard() {
        go("commitlist/r1/1/null/null/null", "second")
        click("second", "Diff")
        click("Diff", "a.txt")
        val shown = click("a.txt", "Compare to clipboard")
        // Lines are split into word runs. From the first "-", the removed lines read alpha, space,
        // one and then beta, space, two, with the compare buttons after the first line.
        val at = shown.indexOf("-")
        assertEquals(listOf("-", "alpha", " ", "one", "Compare to clipboard", "Select compare", "-", "beta", " ", "two"), shown.subList(at, at + 10))
        assertTrue(shown.containsAll(listOf("uno", "dos")))

        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "beta tw0" against the removed line "beta two": the shared prefix "beta tw" is shown
        // apart from the differing "o" and "0".
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "beta tw0"))
        // Index 1 is the second line's Compare to clipboard button.
        val compared = click("Compare to clipboard", "Clipboard: ", 1)
        val c = compared.indexOf("Clipboard: ")
        assertEquals(listOf("-", "beta tw", "o", "Compare to clipboard", "Select compare", "Clipboard: ", "beta tw", "0"), compared.subList(c - 5, c + 3))
    }

    @Test
    fun theChangesOfACommitGoBackToItsLogAndDropTheirRouteKeys() {
        go("commitlist/r1/1/null/null/null", "second")
        click("second", "Diff")
        click("Diff", "a.txt")
        val args = AppModel.navController!!.currentBackStackEntry!!.arguments!!
        // The diff route carries four cache keys in its arguments; they must point at entries
        // while the page is open and must be gone after Back.
        val keys = listOf("commit1OidStrCacheKey", "commit2OidStrCacheKey", "commitForQueryParentsCacheKey", "titleCacheKey").map { args.getString(it)!! }
        assertTrue(keys.all { cache.Cache.get(it) != null })
        click("Back", "second")
        assertTrue(keys.all { cache.Cache.get(it) == null })
    }

    @Test
    fun indexFileHistoryEditorAndRepoChoiceRoutes() {
        click("Changes", "b.txt")
        click("Index", "Back")
        val index = awaitText(root, "b.txt")
        // The index view lists the staged b.txt with Unstage and offers no Stage all.
        assertTrue("Unstage" in index && "Stage all" !in index)
        assertTrue("first" in go("file_history/r1/" + routeKey("a.txt"), "second"))
        go("subpage_editor/2/0/1/" + routeKey(File(dir, "a.txt").path), "beta dos")
        assertTrue(awaitTrue { ShadowLooper.idleMainLooper(); FilesSession.editor.focusedLine.intValue == 1 })
    }

    @Test
    fun aPatchFileAppliesToTheRepoChosenForIt() {
        val top = CloneDirs.baseDir(RuntimeEnvironment.getApplication().filesDir).apply { mkdirs() }
        // The diff goes from HEAD to HEAD~1, so applying it undoes second and brings back first's
        // lines.
        File(top, "undo.patch").writeText(Repository.open(dir.path).use { Libgit2Helper.getPatchText(Libgit2Helper.getDiffOfTwoCommits(it, "HEAD", "HEAD~1"), 0) })
        // Cleared so the Files page is expected to list the base folder where the patch was
        // written.
        FilesSession.dir.value = null
        click("Files", "undo.patch")
        click("Apply", "Select target repo:")
        // Walks up from the work label to the first ancestor with a click listener and clicks that
        // row.
        generateSequence(views(root).first { it is TextView && it.text.toString() == "work" }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        awaitText(root, "undo.patch")
        assertTrue(awaitTrue { ShadowLooper.idleMainLooper(); runCatching { File(dir, "a.txt").readText() }.getOrNull() == "alpha one\nbeta two\n" })
        // the work tree alone: a.txt is changed but not staged
        assertTrue(awaitTrue { Repository.open(dir.path).use { it.git().status().call() }.let { it.modified == setOf("a.txt") && it.changed.isEmpty() } })
    }

    private fun awaitGone(text: String) = assertTrue(awaitTrue { ShadowLooper.idleMainLooper(); text !in texts(root) })

    @Test
    fun linksACredentialToARemoteAndUnlinksIt() {
        val cred = CredentialEntity(name = "key")
        DbContainer.credentialRepository.insert(cred)
        click("Credentials", "key")
        click("Remotes", "Link")
        click("Link", "work: origin")
        click("Link", "Fetch")
        // The first toggle in the link dialog is switched; the stored link then has fetch set and
        // push left empty.
        views(root).filterIsInstance<android.widget.CompoundButton>().first().performClick()
        click("OK", "Unlink")
        awaitGone("work: origin")
        val linked = DbContainer.remoteRepository.getByRepoIdAndRemoteName("r1", "origin")!!
        assertEquals(listOf(cred.id, ""), listOf(linked.credentialId, linked.pushCredentialId))
        // Unlinking takes two clicks: the row's Unlink, then the dialog's Unlink.
        click("Unlink", "work: origin")
        click("Unlink", "Link")
        awaitGone("work: origin")
        assertEquals("", DbContainer.remoteRepository.getByRepoIdAndRemoteName("r1", "origin")!!.pushCredentialId)
    }

    /** The origin ("-" or "+") of the row that shows [word]. */
    private fun sideOf(shown: List<String>, word: String) = shown.subList(0, shown.indexOf(word)).last { it == "-" || it == "+" }

    @Test
    fun twoDiffLinesComparedMarkWhatDiffers() {
        go("diff/r1/3/HEAD~1/HEAD/0/0/0/0/${routeKey(listOf("a.txt"))}/0", "Select compare")
        click("Select compare", "Compare")
        click("Compare", "alpha one", 2)
        assertTrue("beta dos" in awaitText(root, "beta dos"))
        (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("t", "beta twice"))
        // A second selection compared with the clipboard must end compare mode, so no Compare
        // label stays on screen.
        click("Select compare", "Compare", 1)
        click("Compare to clipboard", "Clipboard: ", 1)
        awaitGone("Compare")
    }

    @Test
    fun diffToLocalPutsTheWorkTreeOnTheSideAskedAndMultiModeShowsEveryFile() {
        // The work tree's a.txt now differs from HEAD only on the line "beta local".
        File(dir, "a.txt").writeText("alpha uno\nbeta local\n")
        val paths = routeKey(listOf("a.txt", "b.txt"))
        // On this route the work tree is the removed side, shown with "-", and b.txt isn't listed.
        // The second route puts the work tree on the "+" side and lists b.txt too.
        val left = go("diff/r1/3/0/HEAD/1/0/0/0/$paths/0", "local")
        assertTrue("-" == sideOf(left, "local") && "b.txt" !in left)
        click("Back", "Delete repo")
        val right = go("diff/r1/3/HEAD/0/1/0/1/0/$paths/1", "local")
        assertTrue("+" == sideOf(right, "local") && "b.txt" in right)
    }

    @Test
    fun aBranchRowOpensItsCommitListTitledWithTheBranch() {
        // feature points at HEAD~1, so its history has first and not second.
        Repository.open(dir.path).use { Libgit2Helper.createLocalBranch(it, "feature", "HEAD~1") }
        click("Branches", "feature")
        val shown = click("Commit history", "first")
        // The label right after Commit history is the page title, which is expected to be the
        // branch name.
        assertEquals("feature", shown[shown.indexOf("Commit history") + 1])
        assertTrue("first" in shown && "second" !in shown)
    }

    @Test
    fun credentialChosenForARemoteIsLinkedToIt() {
        val cred = CredentialEntity(name = "key")
        DbContainer.credentialRepository.insert(cred)
        val remote = RemoteEntity(remoteName = "origin", repoId = "r1")
        DbContainer.remoteRepository.insert(remote)
        go("credentialman/${remote.id}", "Credentials: origin")
        // Linking from this route sets both the fetch and the push credential, unlike the Remotes
        // page's dialog in linksACredentialToARemoteAndUnlinksIt.
        click("Link", "Delete repo")
        val linked = DbContainer.remoteRepository.getByRepoIdAndRemoteName("r1", "origin")!!
        assertEquals(listOf(cred.id, cred.id), listOf(linked.credentialId, linked.pushCredentialId))
    }

    @Test
    fun editorOffersConflictChoicesOnlyInMergeMode() {
        // A file with conflict markers; the ours/theirs choices appear after the toggle is
        // switched, or at once when the route opens the editor in merge mode.
        val file = routeKey(File(dir, "c.txt").apply { writeText("<<<<<<< ours\nx\n=======\ny\n>>>>>>> theirs\n") }.path)
        assertTrue("Accept ours" !in go("subpage_editor/0/0/0/$file", ">>>>>>> theirs"))
        views(root).first { it is android.widget.CompoundButton }.performClick()
        assertTrue("Accept ours" in awaitText(root, "Accept ours"))
        click("Back", "Delete repo")
        go("subpage_editor/0/1/0/$file", "Accept ours")
    }
}
