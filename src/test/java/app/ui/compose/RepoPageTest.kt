/*
 * Drives the repos page of MainActivity under Robolectric and checks what it shows and what it
 * writes to the database and to disk. Each test resets the database and points
 * CloneDirs.repoBaseDir at a temporary folder, builds git repos there, then starts the activity
 * and clicks through cards, dialogs and menus. The UI updates asynchronously, so every step waits
 * with awaitText or awaitTrue before the next click. The helpers find fields by their hint and
 * buttons by their label.
 */
package app.ui.compose

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.callbacks.DbContainer
import app.data.AppDatabase_Impl
import app.data.RepoEntity
import app.helper.GitFixtures
import app.helper.Libgit2Helper
import com.catpuppyapp.puppygit.activity.MainActivity
import com.catpuppyapp.puppygit.activity.awaitText
import com.catpuppyapp.puppygit.activity.views
import com.catpuppyapp.puppygit.activity.awaitTrue
import com.catpuppyapp.puppygit.activity.find
import com.catpuppyapp.puppygit.activity.texts
import com.github.veldevik.core.Repository
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepoPageTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val h = Libgit2Helper

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // Deleting the database before DbContainer.init starts each test with no stored repos;
        // several tests rely on this when they wait for "No repos yet".
        context.deleteDatabase(AppDatabase_Impl.DB_NAME)
        DbContainer.init(context)
        // Clones land under this folder, and clonesALocalRepoByPath expects repos/src inside it.
        CloneDirs.repoBaseDir = File(tmp.root, "repos")
    }

    @After
    fun tearDown() {
        // Cleared so a later test doesn't keep a path into this test's temporary folder.
        CloneDirs.repoBaseDir = null
    }

    /** A repo at tmp/[dir] on branch main with one commit of a.txt, or of [text] when given. */
    private fun gitRepo(dir: String, text: String = "one\n"): Repository {
        val repo = Repository.init(File(tmp.root, dir).path, false)
        repo.setHead("refs/heads/main")
        repo.config().setString("user.name", "Tester")
        repo.config().setString("user.email", "t@example.com")
        File(repo.workdir(), "a.txt").writeText(text)
        h.stageFiles(repo, listOf("a.txt"))
        h.createCommit(repo, "first", "Tester", "t@example.com")
        return repo
    }

    /**
     * Inserts a row for a repo on branch main and returns it, so tests can read its id.
     */
    private fun stored(name: String, path: String) = RepoEntity(repoName = name, fullSavePath = path, branch = "main").also {
        DbContainer.repoRepository.insert(it)
    }

    /**
     * Builds and resumes MainActivity and returns its content view, the root that every view
     * search starts from.
     */
    private fun start(): View = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(android.R.id.content)!!

    /** The last view showing [text]: a dialog's button rather than the page's one of that name. */
    private fun last(root: View, text: String) = views(root).last { it is TextView && it !is EditText && it.text.toString() == text }

    private fun type(root: View, hint: String, text: String) {
        // Polls for up to 20 seconds, idling the main looper every 20 ms so pending UI work runs;
        // if no field with the hint appears by then, first below throws and the test fails.
        val end = System.currentTimeMillis() + 20000
        // the import dialog's path field (the path card's) has no hint: "" finds it
        while (views(root).none { it is EditText && (it.hint?.toString() ?: "") == hint } && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        (views(root).first { it is EditText && (it.hint?.toString() ?: "") == hint } as EditText).setText(text)
    }

    @Test
    fun listsTheStoredRepos() {
        // Two repos are stored; the test waits for the second name, then expects both names and
        // their branch on the list.
        stored("alpha", gitRepo("alpha").workdir()!!.path)
        stored("beta", gitRepo("beta").workdir()!!.path)
        val shown = awaitText(start(), "beta")
        assertTrue(shown.containsAll(listOf("alpha", "beta", "main")))
    }

    @Test
    fun clonesALocalRepoByPath() {
        gitRepo("src")
        val root = start()
        awaitText(root, "No repos yet")
        find(root, "Clone")!!.performClick()
        awaitText(root, "Save")
        // The URL is a plain local path; saving clones it into repoBaseDir under the source
        // folder's name, src.
        type(root, "Git URL", File(tmp.root, "src").path)
        find(root, "Save")!!.performClick()
        awaitText(root, "main")
        val repo = DbContainer.repoRepository.getAll().single()
        assertEquals("src", repo.repoName)
        assertEquals(File(tmp.root, "repos/src").canonicalPath, repo.fullSavePath)
        assertEquals("one\n", File(repo.fullSavePath, "a.txt").readText())
        // An empty createErrMsg marks a clone that succeeded;
        // aFailedCloneShowsItsErrorWithDeleteRetryAndEdit checks the opposite case.
        assertEquals("", repo.createErrMsg)
    }

    @Test
    fun refusesADuplicateOrEmptyName() {
        stored("dup", gitRepo("dup").workdir()!!.path)
        val root = start()
        awaitText(root, "dup")
        find(root, "Clone")!!.performClick()
        awaitText(root, "Save")
        // Only the URL is typed; the expected error shows that the name the dialog fills in
        // clashes with the stored dup.
        type(root, "Git URL", "/elsewhere/dup.git")
        find(root, "Save")!!.performClick()
        awaitText(root, "Repo name already exists")
        // A cleared name must give the illegal-name error, and neither attempt may add a row, so
        // one repo remains.
        type(root, "Repo name", "")
        find(root, "Save")!!.performClick()
        awaitText(root, "Repo name has illegal chars or is too long")
        assertEquals(1, DbContainer.repoRepository.getAll().size)
    }

    @Test
    fun importsTheReposInAFolder() {
        gitRepo("holder/one")
        gitRepo("holder/two")
        // This folder holds no git repo; the expected counts show it is neither imported nor
        // counted as a failure.
        File(tmp.root, "holder/plain").mkdirs()
        val root = start()
        awaitText(root, "No repos yet")
        find(root, "Import")!!.performClick()
        awaitText(root, "Cancel")
        type(root, "", File(tmp.root, "holder").path)
        last(root, "Import").performClick()
        val shown = awaitText(root, "Import success: 2")
        assertTrue(shown.contains("Import failed: 0"))
        assertEquals(listOf("one", "two"), DbContainer.repoRepository.getAll().map { it.repoName }.sorted())
        find(root, "Close")!!.performClick()
        assertTrue(com.catpuppyapp.puppygit.activity.awaitTrue { ShadowLooper.idleMainLooper(); "Import success: 2" !in texts(root) })
    }

    /** The first view showing [text] on the card of the repo named [name]. */
    private fun onCard(root: View, name: String, text: String) = find(find(root, name)!!.parent.parent as View, text)!!

    /**
     * Full id of HEAD's commit for the repo at path; the repo is opened and closed on each call.
     */
    private fun head(path: String) = Repository.open(path).use { h.getHeadCommit(it).data!!.id().toString() }

    @Test
    fun cardsPickTheRepoOfChangesAndHistoryAndTheirMenuMovesCommits() {
        // alpha is cloned from the bare remote and gets a local commit; the seed then pushes
        // another, so alpha is one ahead and, once it fetches, one behind.
        val (bare, seed) = GitFixtures.seededRemote(tmp.root)
        val alpha = File(tmp.root, "holder/alpha").path
        h.cloneRepo(bare, alpha, "main", 0, false, false, null).use {
            it.config().setString("user.name", "Tester")
            it.config().setString("user.email", "t@example.com")
            GitFixtures.commitFile(it, "b.txt", "b\n")
        }
        GitFixtures.commitFile(seed, "c.txt", "c\n")
        h.push(seed, "origin", listOf("refs/heads/main:refs/heads/main"), null)
        // beta gets an untracked new.txt, so its Changes page differs from alpha's clean one.
        gitRepo("holder/beta")
        File(tmp.root, "holder/beta/new.txt").writeText("x\n")
        val root = start()
        awaitText(root, "No repos yet")
        find(root, "Import")!!.performClick()
        type(root, "", File(tmp.root, "holder").path)
        last(root, "Import").performClick()
        // Before any fetch, alpha's card counts only its own commit: ↑1 ↓0.
        awaitText(root, "origin/main ↑1 ↓0")

        // Each menu item moves the counts. Fetch learns the pushed commit (↑1 ↓1). Pull merge adds
        // a merge commit on top of the local one (↑2 ↓0). Push brings the remote level (↑0 ↓0), so
        // both HEADs match afterwards.
        for ((item, facts) in listOf("Fetch" to "↑1 ↓1", "Pull merge" to "↑2 ↓0", "Push" to "↑0 ↓0")) {
            onCard(root, "alpha", "Menu").performClick()
            awaitText(root, item)
            find(root, item)!!.performClick()
            awaitText(root, "origin/main $facts")
        }
        assertEquals(head(alpha), head(bare))
        // A new local commit gives Sync merge something to push; the test then waits until the
        // remote's HEAD equals alpha's.
        Repository.open(alpha).use { GitFixtures.commitFile(it, "d.txt", "d\n") }
        onCard(root, "alpha", "Menu").performClick()
        awaitText(root, "Sync merge")
        find(root, "Sync merge")!!.performClick()
        assertTrue(awaitTrue { head(bare) == head(alpha) })

        onCard(root, "alpha", "Changes").performClick()
        awaitText(root, "Worktree (0)")
        // Clicking the repo name on the Changes page opens the repo chooser; beta is then picked
        // through its row, which is the name's parent view.
        find(root, "alpha")!!.performClick()
        assertTrue(awaitText(root, "beta").contains("Select target repo:"))
        (find(root, "beta")!!.parent as View).performClick()
        val changes = awaitText(root, "new.txt")
        assertTrue(changes.contains("beta"))
        views(root).first { it is TextView && it.text.toString() == "History" }.performClick()
        val history = awaitText(root, "first")
        // History follows the chosen repo: beta's first commit shows and no "add b.txt" commit
        // does.
        assertTrue(history.contains("beta") && !history.contains("add b.txt"))
        find(root, "Show in repos")!!.performClick()
        awaitText(root, "Clone")
    }

    @Test
    fun aMissingFolderIsSaidSoOnImportAndOnItsCard() {
        // The row points at a folder that was never created; its card and an import of another
        // missing path must both report that.
        stored("gone", File(tmp.root, "gone").path)
        val root = start()
        awaitText(root, "Can't read the repo's folder")
        find(root, "Import")!!.performClick()
        type(root, "", File(tmp.root, "nothing").path)
        last(root, "Import").performClick()
        assertTrue(awaitTrue { texts(root).any { it.endsWith("Folder doesn't exist") } })
    }

    @Test
    fun renamesAndDeletesARepoFromItsCard() {
        val dir = gitRepo("old").workdir()!!
        val repo = stored("old", dir.path)
        // A remote row tied to the repo, used to check that deleting the repo removes it as well.
        DbContainer.remoteRepository.insert(k6.RemoteEntity(remoteName = "origin", remoteUrl = "/r.git", repoId = repo.id))
        val root = start()
        awaitText(root, "old")
        find(root, "Rename")!!.performClick()
        awaitText(root, "OK")
        type(root, "Repo name", "new")
        find(root, "OK")!!.performClick()
        awaitText(root, "new")
        assertTrue(awaitTrue { DbContainer.repoRepository.getById(repo.id)!!.repoName == "new" })

        find(root, "Delete repo")!!.performClick()
        // The dialog's first checkbox, ticked next, asks to delete the files as well; with it
        // ticked, the work folder must be gone after Delete.
        awaitText(root, "Delete files on disk")
        (views(root).first { it is CheckBox } as CheckBox).performClick()
        last(root, "Delete").performClick()
        awaitText(root, "No repos yet")
        assertTrue(awaitTrue { DbContainer.repoRepository.getAll().isEmpty() && !dir.exists() })
        assertEquals(null, DbContainer.remoteRepository.getByRepoIdAndRemoteName(repo.id, "origin"))
    }

    @Test
    fun aBadNameIsRefusedAndTypingAgainClearsTheError() {
        stored("old", gitRepo("old").workdir()!!.path)
        val root = start()
        awaitText(root, "old")
        find(root, "Rename")!!.performClick()
        awaitText(root, "OK")
        // A single space is refused as a name, and typing a valid one must clear the error without
        // pressing OK again.
        type(root, "Repo name", " ")
        find(root, "OK")!!.performClick()
        awaitText(root, "Repo name has illegal chars or is too long")
        type(root, "Repo name", "new")
        assertTrue(awaitTrue { "Repo name has illegal chars or is too long" !in texts(root) })
    }

    @Test
    fun aRepoInTheMiddleOfAMergeShowsItOnItsCardWhoseMenuClosesOnAChoiceContinuesItAndSavesAFailedFetch() {
        // Both branches change a.txt from the same commit, so merging main into other conflicts
        // and leaves the repo in MERGE state.
        val repo = gitRepo("m")
        h.createLocalBranch(repo, "other", "HEAD")
        File(repo.workdir(), "a.txt").writeText("main side\n")
        h.stageFiles(repo, listOf("a.txt"))
        h.createCommit(repo, "on main", "Tester", "t@example.com")
        h.checkoutLocalBranch(repo, "other")
        File(repo.workdir(), "a.txt").writeText("other side\n")
        h.stageFiles(repo, listOf("a.txt"))
        h.createCommit(repo, "on other", "Tester", "t@example.com")
        assertTrue(h.mergeOneHead(repo, "main", "Tester", "t@example.com").hasError())
        assertEquals(Repository.StateT.MERGE, repo.state())
        // The remote's path doesn't exist, so the later Fetch fails and its error is kept on the
        // repo row with the "fetch err: " prefix.
        h.addRemote(repo, "origin", File(tmp.root, "none").path)
        val entity = stored("m", repo.workdir()!!.path)
        val root = start()
        assertTrue(awaitText(root, "Merge").contains("m"))

        // Read before continuing, because the commit made by Merge continue must carry this
        // prepared message unchanged.
        val prepared = File(repo.path(), "MERGE_MSG").readText().trim()
        // Resolving and staging a.txt lets Merge continue commit, and the menu must close once
        // that choice is made.
        File(repo.workdir(), "a.txt").writeText("both\n")
        h.stageFiles(repo, listOf("a.txt"))
        onCard(root, "m", "Menu").performClick()
        awaitText(root, "Merge continue")
        find(root, "Merge continue")!!.performClick()
        assertTrue(awaitTrue { repo.state() == Repository.StateT.NONE && "Merge continue" !in texts(root) })
        assertEquals(prepared, GitFixtures.git(repo.workdir()!!, "log", "-1", "--format=%B"))

        onCard(root, "m", "Menu").performClick()
        awaitText(root, "Fetch")
        find(root, "Fetch")!!.performClick()
        assertTrue(awaitTrue { DbContainer.repoRepository.getById(entity.id)!!.latestUncheckedErrMsg.startsWith("fetch err: ") })
    }

    @Test
    fun aFailedCloneShowsItsErrorWithDeleteRetryAndEdit() {
        val root = start()
        awaitText(root, "No repos yet")
        find(root, "Clone")!!.performClick()
        awaitText(root, "Save")
        // Cloning a missing path fails, but the row is still saved with the need-clone status and
        // the error text, and no folder is left behind.
        type(root, "Git URL", File(tmp.root, "missing").path)
        find(root, "Save")!!.performClick()
        awaitText(root, "Retry")
        val repo = DbContainer.repoRepository.getAll().single()
        assertEquals(REPO_STATUS_NEED_CLONE, repo.workStatus)
        assertTrue(repo.createErrMsg.isNotEmpty())
        assertFalse(File(repo.fullSavePath).exists())

        // Edit repo reopens the clone dialog with the failed URL filled in.
        find(root, "Edit repo")!!.performClick()
        awaitText(root, File(tmp.root, "missing").path)
        val url = views(root).first { it is EditText && it.hint?.toString() == "Git URL" } as EditText
        assertEquals(File(tmp.root, "missing").path, url.text.toString())
    }

    @Test
    fun savesBranchModeDepthAndANewCredentialWithTheClone() {
        gitRepo("src")
        DbContainer.credentialRepository.insert(k6.CredentialEntity(name = "taken", value = "u", pass = "p", type = 1))
        val root = start()
        awaitText(root, "No repos yet")
        find(root, "Clone")!!.performClick()
        awaitText(root, "Save")
        type(root, "Git URL", File(tmp.root, "src").path)
        type(root, "Branch optional", "main")
        awaitText(root, "Single branch")
        (views(root).first { it is CheckBox } as CheckBox).performClick()
        // A non-numeric depth is typed first and is replaced by 1 before the save that succeeds.
        type(root, "Depth optional", "abc")
        // the radios: none, new, the stored one, match by domain
        views(root).filter { it is android.widget.RadioButton }[1].performClick()
        awaitText(root, "Password")
        // A name already used by a stored credential blocks the save, and no repo row is written.
        type(root, "Credential name", "taken")
        find(root, "Save")!!.performClick()
        awaitText(root, "Credential name already exists")
        assertTrue(DbContainer.repoRepository.getAll().isEmpty())

        type(root, "Credential name", "mine")
        type(root, "Username", "user")
        type(root, "Password", "secret")
        type(root, "Depth optional", "1")
        find(root, "Save")!!.performClick()
        awaitText(root, "src")
        val repo = DbContainer.repoRepository.getAll().single()
        assertEquals(listOf("main", "1", "1", "1"), listOf(repo.branch, repo.isSingleBranch.toString(), repo.depth.toString(), repo.isShallow.toString()))
        // Read back decrypted, the new credential must hold the typed name, username and password.
        val credential = DbContainer.credentialRepository.getByIdWithDecrypt(repo.credentialIdForClone)!!
        assertEquals(listOf("mine", "user", "secret"), listOf(credential.name, credential.value, credential.pass))
    }
}
