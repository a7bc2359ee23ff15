/*
 * Drives the branch, tag, remote, submodule and credential screens end to end under Robolectric,
 * against real git repositories in a temporary folder. Most tests build a bare remote seeded with
 * one commit, clone it, store the clone in a freshly emptied database, then start MainActivity and
 * press a button on the repo card. From there they act only through visible views. The screens
 * work in the background, so each step polls with awaitText or awaitTrue until a text appears or a
 * condition holds. Results are checked against the repository on disk, the git command line, the
 * database and posted notifications. setUp must run before any helper touches DbContainer, and
 * tearDown resets the shared navigation controller so the next test starts from its own activity.
 */
package app.ui.refs

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import app.callbacks.AppModel
import app.callbacks.DbContainer
import app.data.AppDatabase_Impl
import app.data.RepoEntity
import app.data.repository.matchCredential
import app.data.repository.Rows
import app.common.UrlHelper
import app.helper.Libgit2Helper
import com.catpuppyapp.puppygit.activity.MainActivity
import com.catpuppyapp.puppygit.activity.awaitText
import com.catpuppyapp.puppygit.activity.views
import com.catpuppyapp.puppygit.activity.awaitTrue
import com.catpuppyapp.puppygit.activity.texts
import com.github.veldevik.core.Repository
import app.helper.GitFixtures.git
import app.helper.GitFixtures.sshGitServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.KeyPairGenerator
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyEncryptionContext
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyPairResourceWriter
import k6.RemoteEntity
import org.eclipse.jgit.lib.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.app.NotificationManager
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class RefScreensTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val h = Libgit2Helper

    /**
     * Kept so tearDown can destroy the activity; it stays null in tests that never start one.
     */
    private var activity: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // Runs the work the screens have posted to the main looper before the activity is
        // destroyed.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        activity?.destroy()
        // AppModel.navController is shared static state; tests call navController!! and must see
        // the controller of their own activity, not a destroyed one.
        AppModel.navController = null
    }

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // Deleting the database file gives every test empty repo, credential, remote and error
        // tables, which exact counts such as errors.size rely on.
        context.deleteDatabase(AppDatabase_Impl.DB_NAME)
        DbContainer.init(context)
    }

    /** A bare repo at tmp/[name] holding one commit of a.txt on main. */
    private fun bare(name: String): File {
        val dir = File(tmp.root, name)
        // The bare remote's HEAD points at main before anything is pushed, so clones check out
        // main.
        Repository.init(dir.path, true).use { it.setHead("refs/heads/main") }
        // A bare repo has no work tree, so a separate seed repo makes the commit and pushes it.
        // The remote ends with exactly one commit, in which a.txt holds "one\n".
        val seed = Repository.init(File(tmp.root, "$name-seed").path, false)
        seed.setHead("refs/heads/main")
        commit(seed, "a.txt", "one\n")
        h.addRemote(seed, "origin", dir.path)
        h.push(seed, "origin", listOf("refs/heads/main:refs/heads/main"), null)
        seed.close()
        return dir
    }

    private fun commit(repo: Repository, file: String, text: String) {
        // Writes, stages and commits in one step. Tests use it both to build fixtures and to
        // change a clone behind the screen's back.
        File(repo.workdir(), file).writeText(text)
        h.stageFiles(repo, listOf(file))
        h.createCommit(repo, "add $file", "Tester", "t@example.com")
    }

    /** A clone of [remote] stored as a repo, tracking origin/main. */
    private fun cloned(remote: File, name: String = "work"): Pair<RepoEntity, Repository> {
        val repo = h.cloneRepo(remote.path, File(tmp.root, name).path, "main", 0, false, false, null)
        // The identity is set in the clone's config so that merges and tags made by the app carry
        // Tester, which the tests assert.
        repo.config().setString("user.name", "Tester")
        repo.config().setString("user.email", "t@example.com")
        // The stored entity names main as its branch and origin as both pull and push remote,
        // matching the clone.
        val entity = RepoEntity(repoName = name, fullSavePath = repo.workdir()!!.path, branch = "main", pullRemoteName = "origin", pushRemoteName = "origin")
        DbContainer.repoRepository.insert(entity)
        return entity to repo
    }

    /** Starts MainActivity and opens a screen through the repo card's (or the top row's) [button]. */
    private fun open(button: String): View {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = activity!!.get().findViewById<View>(android.R.id.content)!!
        // "Delete repo" only shows once the repo list and its card have loaded, so the click
        // cannot happen too early.
        awaitText(root, "Delete repo")
        click(root, button)
        return root
    }

    private fun click(root: View, text: String, index: Int = 0) =
        views(root).filter { it is TextView && it !is EditText && it.text.toString() == text }[index].performClick()

    private fun type(root: View, hint: String, text: String) =
        (views(root).first { it is EditText && (it.hint?.toString() ?: "") == hint } as EditText).setText(text)

    /**
     * The seen texts go into the failure message, and the list is returned for callers that check
     * other texts on the same screen.
     */
    private fun await(root: View, text: String): List<String> = awaitText(root, text).also { assertTrue("$text in $it", text in it) }

    private fun until(root: View, cond: () -> Boolean) = assertTrue(awaitTrue(cond))

    private fun clickAndWait(root: View, button: String, text: String, index: Int = 0) {
        click(root, button, index)
        await(root, text)
    }

    @Test
    fun createCheckoutMergeAndDeleteABranch() {
        val (entity, repo) = cloned(bare("remote.git"))
        val root = open("Branches")
        // A leading "* " marks the current branch in the list.
        await(root, "* main")
        click(root, "Create branch")
        await(root, "Cancel")
        type(root, "", "feature")
        clickAndWait(root, "OK", "feature")
        // Checkout first opens a dialog showing "Local: "; the OK that follows confirms it.
        clickAndWait(root, "Checkout", "Local: ")
        clickAndWait(root, "OK", "* feature")
        // Checkout also rewrites the branch stored on the entity, not just HEAD.
        assertEquals("feature", DbContainer.repoRepository.getById(entity.id)!!.branch)
        // The reflog entry must use git's own wording for a checkout.
        assertEquals("checkout: moving from main to feature", git(repo.workdir()!!, "reflog", "-1", "--format=%gs"))
        // feature gets a commit behind the screen's back, so Refresh is needed before the list
        // reflects it.
        commit(repo, "b.txt", "two\n")
        click(root, "Refresh")
        clickAndWait(root, "Checkout", "Local: ")
        clickAndWait(root, "OK", "* main")
        // main gets its own commit so the two branches have diverged. A merge therefore cannot
        // fast-forward and must create a commit with two parents.
        commit(repo, "c.txt", "three\n")
        click(root, "Merge")
        until(root) { h.getHeadCommit(repo).data!!.parentCount() == 2 }
        assertEquals("Tester <t@example.com>", h.getHeadCommit(repo).data!!.author().let { "${it.name} <${it.email}>" })
        // Delete asks for confirmation first; the branch leaves the list only after OK.
        clickAndWait(root, "Delete", "Cancel")
        click(root, "OK")
        until(root) { "feature" !in texts(root) }
        assertEquals(listOf("main"), h.getBranchList(repo, com.github.veldevik.core.Branch.BranchType.LOCAL))
    }

    @Test
    fun aForcedCheckoutOverwritesChangesAndResetsToTheChosenTarget() {
        val (entity, repo) = cloned(bare("remote.git"))
        // main is now one commit ahead of origin/main, and side starts at HEAD~1, which is
        // origin/main's commit. The dirty a.txt makes a plain checkout of main unsafe.
        commit(repo, "b.txt", "two\n")
        h.createLocalBranch(repo, "side", "HEAD~1")
        h.checkoutLocalBranch(repo, "side")
        File(repo.workdir(), "a.txt").writeText("dirty\n")
        val root = open("Branches")
        await(root, "* side")
        clickAndWait(root, "Checkout", "Local: ")
        // The first checkbox that is not a radio button is the force option; ticking it reveals
        // the reset choices.
        views(root).first { it is CompoundButton && it !is RadioButton }.performClick()
        await(root, "Reset: origin/main")
        // Radio index 1 picks the second reset option in view order.
        views(root).filter { it is RadioButton }[1].performClick()
        clickAndWait(root, "OK", "* main")
        assertEquals("main", DbContainer.repoRepository.getById(entity.id)!!.branch)
        // HEAD ends on origin/main, yet b.txt, which only main's local commit held, is still on
        // disk, while a.txt has lost the dirty edit.
        assertEquals(repo.revparseSingle("origin/main"), repo.revparseSingle("HEAD"))
        assertEquals("one\n", File(repo.workdir(), "a.txt").readText())
        assertTrue(File(repo.workdir(), "b.txt").exists())
    }

    @Test
    fun aBadBranchNameFailsAndTheErrorIsLoggedAndNotified() {
        val (entity, repo) = cloned(bare("remote.git"))
        val root = open("Branches")
        await(root, "* main")
        // Two bad names are tried: the empty one and one with a space and "..". Each attempt must
        // add exactly one error row, so after attempt i there are i+1 rows. This holds only
        // because setUp emptied the database.
        for ((i, bad) in listOf("", "bad name..").withIndex()) {
            clickAndWait(root, "Create branch", "Cancel")
            type(root, "", bad)
            click(root, "OK")
            until(root) { DbContainer.errorRepository.getListByRepoId(entity.id).size == i + 1 }
        }
        until(root) { texts(root).any { it.startsWith("create branch err") } }
        // refs/heads on disk still lists only main, so neither attempt wrote a branch ref.
        assertEquals(listOf("main"), File(repo.workdir(), ".git/refs/heads").list()!!.toList())
        // Notifications are posted under the repo name "work" as their title, so both failures are
        // counted by that title.
        val nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // the second error is saved before its notification is posted
        until(root) { shadowOf(nm).allNotifications.count { it.extras.getString("android.title") == "work" } == 2 }
    }

    @Test
    fun setUpstreamShowsAheadAndBehind() {
        val remote = bare("remote.git")
        val (entity, repo) = cloned(remote)
        // Clears main's upstream before the screen opens, so Set upstream has something to set.
        h.setUpstreamForBranch(repo, "main", null)
        // The local commit and the other clone's pushed commit leave main one ahead and one behind
        // origin/main once fetched.
        commit(repo, "b.txt", "local\n")
        val other = h.cloneRepo(remote.path, File(tmp.root, "other").path, "main", 0, false, false, null)
        commit(other, "c.txt", "theirs\n")
        h.pushCurrentBranch(other, "origin", false, null)
        val root = open("Branches")
        await(root, "* main")
        // Fetch must finish first, or origin/main would not yet hold the other clone's commit and
        // the counts would be wrong.
        clickAndWait(root, "Fetch", "Done")
        clickAndWait(root, "Set upstream", "Cancel")
        clickAndWait(root, "OK", "ahead 1, behind 1")
        assertTrue("origin/main" in texts(root))
    }

    @Test
    fun setUpstreamTakesTheRemoteChosenInTheList() {
        val (_, repo) = cloned(bare("remote.git"))
        // A second remote pointing at the same bare repo is fetched, so refs/remotes/second/main
        // exists to choose.
        h.addRemote(repo, "second", File(tmp.root, "remote.git").path)
        h.fetchRemote(repo, "second", null)
        val root = open("Branches")
        await(root, "* main")
        clickAndWait(root, "Set upstream", "second")
        // The radio button is searched only inside the row holding the "second" label, so this
        // picks that remote rather than the default.
        val row = views(root).first { it is TextView && it.text.toString() == "second" }.parent as ViewGroup
        views(row).first { it is RadioButton }.performClick()
        click(root, "OK")
        until(root) { h.getUpstreamOfBranch(repo, "main") == "refs/remotes/second/main" }
    }

    @Test
    fun goToUpstreamBringsTheTrackedRemoteBranchUp() {
        cloned(bare("remote.git"))
        val root = open("Branches")
        await(root, "* main")
        // origin/main shows twice on the opened list; going to the upstream makes it show a third
        // time.
        assertEquals(2, texts(root).count { it == "origin/main" })
        click(root, "Go to upstream")
        until(root) { texts(root).count { it == "origin/main" } == 3 }
    }

    @Test
    fun createPushAndDeleteATagAndRefuseBadOnes() {
        val remote = bare("remote.git")
        val (entity, repo) = cloned(remote)
        val root = open("Tags")
        await(root, "Create tag")
        click(root, "Create tag")
        await(root, "Cancel")
        type(root, "Tag name", "v1")
        type(root, "Message", "release 1")
        clickAndWait(root, "OK", "v1")
        // The tag object's tagger comes from the clone's config set in cloned.
        org.eclipse.jgit.revwalk.RevWalk(repo.jgit()).use { assertEquals("Tester", it.parseTag(repo.jgit().exactRef("refs/tags/v1").objectId).taggerIdent.name) }
        click(root, "Push")
        // The remote is opened directly on each poll to see whether the pushed tag ref has arrived
        // or gone.
        until(root) { Repository.open(remote.path).use { it.jgit().exactRef(Constants.R_TAGS + "v1") != null } }
        click(root, "Delete on remote")
        until(root) { Repository.open(remote.path).use { it.jgit().exactRef(Constants.R_TAGS + "v1") == null } }
        click(root, "Delete")
        until(root) { h.getTagList(repo).isEmpty() }

        click(root, "Create tag")
        await(root, "Cancel")
        // A blank target is rejected with "Tag oid invalid" before the name is looked at.
        type(root, "Target", " ")
        clickAndWait(root, "OK", "Tag oid invalid")
        type(root, "Tag name", "bad..name")
        type(root, "Target", "HEAD")
        // v2 is created behind the screen's back. OK with the invalid name bad..name must then
        // fail, and v2 stays the only tag.
        h.createTag(repo, "v2", "HEAD", null, "", "")
        click(root, "OK")
        val shown = awaitText(root, "create tag err")
        assertTrue(shown.toString(), shown.any { it.startsWith("create tag err") })
        assertEquals(listOf("v2"), h.getTagList(repo))

        // a tag deleted behind the page's back: its delete fails and is saved once, by tag name
        await(root, "v2")
        // The per-tag callback is ignored; all that matters is that v2 is gone before the screen's
        // own delete runs.
        h.delTags(repo, listOf("v2")) { _, _ -> }
        click(root, "Delete")
        until(root) { "v2" !in texts(root) }
        val errors = DbContainer.errorRepository.getListByRepoId(entity.id).map { it.msg }
        assertEquals(errors.toString(), 1, errors.count { it.startsWith("del tag 'v2' err: ") })
        // One of the two rows is this delete; the other was saved earlier in this test.
        assertEquals(errors.toString(), 2, errors.size)

        // v3 already exists, so creating it again from the dialog reports that it exists.
        h.createTag(repo, "v3", "HEAD", null, "", "")
        click(root, "Create tag")
        await(root, "Cancel")
        type(root, "Tag name", "v3")
        type(root, "Message", "again")
        clickAndWait(root, "OK", "create tag err: tag 'v3' already exists")
    }

    @Test
    fun editUrlThenFetchPullAndPush() {
        val first = bare("first.git")
        val (entity, repo) = cloned(first)
        val second = bare("second.git")
        // second receives a commit from another clone, so the work clone has something to pull
        // from it.
        val other = h.cloneRepo(second.path, File(tmp.root, "other").path, "main", 0, false, false, null)
        commit(other, "c.txt", "theirs\n")
        h.pushCurrentBranch(other, "origin", false, null)
        val root = open("Remotes")
        await(root, first.path)
        click(root, "Edit URL")
        await(root, "Cancel")
        // the field starts from the remote's url
        assertEquals(first.path, views(root).filterIsInstance<EditText>().first { it.hint?.toString() == "URL" }.text.toString())
        type(root, "URL", second.path)
        clickAndWait(root, "OK", second.path)
        // the link dialog after the url dialog keeps its own remembered slots
        clickAndWait(root, "Fetch credential", "Match by domain")
        click(root, "Cancel")
        // The fetch now goes to second, because origin's url was changed through the screen.
        h.fetchRemote(repo, "origin", null)
        // the clone's history is unrelated to second's: start it on second's main
        h.resetToRevspec(repo, "refs/remotes/origin/main~1", com.github.veldevik.core.Reset.ResetT.HARD)
        click(root, "Pull")
        // After the hard reset to second's first commit, Pull brings c.txt in.
        until(root) { File(repo.workdir(), "c.txt").exists() }
        commit(repo, "d.txt", "mine\n")
        click(root, "Push")
        // Push succeeded when second's main equals the local HEAD.
        until(root) { Repository.open(second.path).use { h.resolveCommitByRev(it, "main")!!.id() } == repo.revparseSingle("HEAD") }
    }

    @Test
    fun deleteARemoteAfterItsConfirmWithItsTrackingRefsAndBranchLinks() {
        val remote = bare("remote.git")
        val (_, repo) = cloned(remote)
        val dir = repo.workdir()!!
        h.addRemote(repo, "backup", remote.path)
        h.fetchRemote(repo, "backup", null)
        // main's upstream moves to backup, replacing the origin link, so deleting backup must
        // clear the branch config as well.
        git(dir, "branch", "--set-upstream-to=backup/main")
        val root = open("Remotes")
        await(root, "backup")
        // Index 1 targets the Delete button of the second remote row.
        clickAndWait(root, "Delete", "Cancel", 1)
        click(root, "OK")
        until(root) { "backup" !in texts(root) }
        assertEquals("origin", git(dir, "remote"))
        assertEquals("", git(dir, "for-each-ref", "refs/remotes/backup"))
        // Empty output means no branch.* keys are left. The origin link was already replaced, so
        // none should remain.
        assertEquals("", git(dir, "config", "--get-regexp", "^branch\\."))
    }

    @Test
    fun addAndUpdateASubmodule() {
        val lib = bare("lib.git")
        val (entity, repo) = cloned(bare("remote.git"))
        val root = open("Submodules")
        await(root, "Add submodule")
        click(root, "Add submodule")
        await(root, "Cancel")
        type(root, "URL", lib.path)
        type(root, "Path", "libs/lib")
        clickAndWait(root, "OK", "libs/lib")
        // Deleting the submodule checkout means a.txt can only come back if Init and update really
        // clones lib again.
        File(repo.workdir(), "libs/lib").deleteRecursively()
        click(root, "Init and update")
        until(root) { File(repo.workdir(), "libs/lib/a.txt").exists() }
        assertEquals("one\n", File(repo.workdir(), "libs/lib/a.txt").readText())
    }

    @Test
    fun saveACredentialAndMatchItByDomain() {
        val (entity, _) = cloned(bare("remote.git"))
        val root = open("Credentials")
        await(root, "New credential")
        click(root, "New credential")
        await(root, "Show password")
        type(root, "Name", "work-key")
        type(root, "Username", "me")
        type(root, "Password", "secret")
        clickAndWait(root, "Show password", "Hide password")
        clickAndWait(root, "Save", "Domains")
        // The password is stored encrypted; reading it back decrypted must give the typed value.
        assertEquals("secret", DbContainer.credentialRepository.getByIdWithDecrypt(DbContainer.credentialRepository.getAll().single().id)!!.pass)

        clickAndWait(root, "Domains", "Link to work-key")
        type(root, "Domain", "example.com")
        clickAndWait(root, "Link to work-key", "example.com: work-key")

        // The remote is added both to the database and to the repo's git config, the two places
        // the remotes screen and credential lookup read.
        DbContainer.remoteRepository.insert(RemoteEntity(remoteName = "web", remoteUrl = "https://example.com/x.git", repoId = entity.id))
        Repository.open(entity.fullSavePath).use { h.addRemote(it, "web", "https://example.com/x.git") }
        // Goes straight to the remotes list by route, since this test starts on the credentials
        // screen.
        AppModel.navController!!.navigate("remote_list/${entity.id}")
        await(root, "web")
        // Index 1 is the second remote row's button, which is web's.
        clickAndWait(root, "Fetch credential", "Match by domain", 1)
        clickAndWait(root, "Match by domain", "Fetch: match_by_domain: work-key")
        assertEquals("secret", DbContainer.credentialRepository.matchCredential(app.config.MatchByDomainOption.matchByDomain.id, "https://example.com/x.git", true, "")!!.pass)
        // The credential for web is resolved through the domain link alone, because no credential
        // was set on that remote.
        val cred = h.getRemoteCredential(entity.id, "web", false)!!
        assertEquals("me" to "secret", cred.username to cred.password)

        // back on the list: switch it to ssh, then delete it with its domain link
        repeat(2) { AppModel.navController!!.popBackStack() }
        await(root, "work-key")
        clickAndWait(root, "Edit", "ssh")
        // The edit form loads its fields asynchronously, so the test waits for the name to be
        // filled before checking the username.
        until(root) { views(root).any { it is EditText && it.text.toString() == "work-key" } }
        assertTrue(views(root).any { it is EditText && it.text.toString() == "me" })
        click(root, "ssh")
        clickAndWait(root, "Save", "Delete")
        assertEquals(UrlHelper.TYPE_SSH, DbContainer.credentialRepository.getAll().single().type)
        click(root, "Delete")
        // Deleting the credential must also remove its row from domain_credential, checked by
        // querying the table directly.
        until(root) { DbContainer.credentialRepository.dao.theme.useConnection { Rows.query(it, "SELECT id FROM domain_credential") }.isEmpty() }
    }

    @Test
    fun anSshCredentialLinkedToADomainGoesToSshUrlsOnlyAndOutlivesAnotherOnesDelete() {
        // Two credentials of different types exist before any screen opens, so both can be linked
        // to one domain.
        DbContainer.credentialRepository.insertWithEncrypt(k6.CredentialEntity(name = "key", value = "git", pass = "", type = UrlHelper.TYPE_SSH))
        DbContainer.credentialRepository.insertWithEncrypt(k6.CredentialEntity(name = "web", value = "me", pass = "", type = UrlHelper.TYPE_HTTP))
        cloned(bare("remote.git"))
        val root = open("Credentials")
        await(root, "Domains")
        clickAndWait(root, "Domains", "Link to key")
        type(root, "Domain", "example.com")
        clickAndWait(root, "Link to key", "example.com: key")
        // Both links now sit on example.com, listed with web first.
        clickAndWait(root, "Link to web", "example.com: web, key")
        val match = { url: String -> DbContainer.credentialRepository.matchCredential(app.config.MatchByDomainOption.matchByDomain.id, url, false, "")?.name }
        // The same domain yields the HTTP credential for an https url and the SSH one for an ssh
        // url.
        assertEquals("web" to "key", match("https://example.com/x.git") to match("ssh://git@example.com/x.git"))
        AppModel.navController!!.popBackStack()
        await(root, "web")
        // The button index comes from where web sits in getAll, so the list on screen must share
        // that order.
        click(root, "Delete", DbContainer.credentialRepository.getAll().indexOfFirst { it.name == "web" })
        // Deleting web drops only its link; the SSH credential's link still matches ssh urls.
        until(root) { match("https://example.com/x.git") == null }
        assertEquals("key", match("ssh://git@example.com/x.git"))
    }

    @Test
    fun fetchAndPushOverSshWithAStoredKeyAndPassphrase() {
        val pair = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        // The private key is written in OpenSSH format and encrypted with the passphrase stored
        // beside it in the credential below.
        val key = ByteArrayOutputStream().also { OpenSSHKeyPairResourceWriter.INSTANCE.writePrivateKey(pair, "", OpenSSHKeyEncryptionContext().apply { password = "pass"; cipherType = "256" }, it) }.toString()
        // The test server accepts only this key pair's public half, so access succeeds only if the
        // app decrypts the stored key.
        val server = sshGitServer(tmp.root, pair.public)
        val remote = bare("remote.git")
        val (entity, repo) = cloned(remote)
        val url = "ssh://git@127.0.0.1:${server.port}/remote.git"
        h.addRemote(repo, "ssh", url)
        val cred = k6.CredentialEntity(name = "key", value = key, pass = "pass", type = UrlHelper.TYPE_SSH)
        DbContainer.credentialRepository.insertWithEncrypt(cred)
        // The remote row carries the credential's id, so fetch and push use the stored key without
        // asking.
        DbContainer.remoteRepository.insert(RemoteEntity(remoteName = "ssh", remoteUrl = url, repoId = entity.id, credentialId = cred.id))
        val root = open("Remotes")
        await(root, "ssh")
        // Index 1 is the second remote row, the ssh one.
        click(root, "Fetch", 1)
        until(root) { repo.jgit().exactRef("refs/remotes/ssh/main") != null }
        commit(repo, "b.txt", "two\n")
        click(root, "Push", 1)
        until(root) { Repository.open(remote.path).use { h.resolveCommitByRev(it, "main")!!.id() } == repo.revparseSingle("HEAD") }
        server.stop()
    }

    @Test
    fun branchesOfAGoneFolderShowTheError() {
        val (entity, repo) = cloned(bare("remote.git"))
        // The repo is closed and its folder deleted, so opening it from the stored path must fail.
        repo.close()
        File(entity.fullSavePath).deleteRecursively()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = activity!!.get().findViewById<View>(android.R.id.content)!!
        awaitText(root, "Delete repo")
        // Goes straight to the branch list by route, since the card's button needs a repo that can
        // be opened.
        AppModel.navController!!.navigate("branchlist/${entity.id}")
        // The error must replace the loading text, not appear beside it.
        assertTrue("Loading" !in await(root, "could not open repository at '${entity.fullSavePath}'"))
    }
}
