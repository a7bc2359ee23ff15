/*
 * Exercises Libgit2Helper's batch pull and sync jobs, checkout, remote setup and credential lookup
 * on real repositories under a temporary folder, with the app database running under Robolectric.
 * Each test deletes the database and calls DbContainer.init again, so stored rows and error counts
 * start empty. The first test is one chain: the pull has to land before the edit is synced, and
 * every checkout reads and rewrites row r1, which the credential lookups then use as their repo
 * id.
 */
package app.helper

import app.helper.GitFixtures.commitFile
import app.helper.GitFixtures.seededRemote
import app.callbacks.DbContainer
import app.data.AppDatabase_Impl
import app.data.repository.Rows
import com.github.veldevik.core.Repository
import java.io.File
import k6.CredentialEntity
import kotlinx.coroutines.runBlocking
import k6.RemoteEntity
import k6.e_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.github.veldevik.core.Branch
import org.eclipse.jgit.util.SystemReader
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepoListJobsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val h = Libgit2Helper

    /**
     * Clones on branch main and gives the clone its own user name and email, so commits the
     * helpers make there have an author.
     */
    private fun clone(bare: String, dir: String): Repository {
        val repo = h.cloneRepo(bare, File(tmp.root, dir).path, "main", 0, false, false, null)
        repo.config().setString("user.name", "Tester")
        repo.config().setString("user.email", "t@example.com")
        return repo
    }

    @Test
    fun pullAndPushStoredReposRecordingErrorsAndUsingSavedCredentials() {
        val context = RuntimeEnvironment.getApplication()
        context.deleteDatabase(AppDatabase_Impl.DB_NAME)
        DbContainer.init(context)

        val (bare, seed) = seededRemote(tmp.root)
        val work = clone(bare, "work")
        val other = clone(bare, "other")
        // other pushes b.txt to the remote, so work is one commit behind and the pull has
        // something to bring in.
        commitFile(other, "b.txt", "b\n", "from other")
        h.pushCurrentBranch(other, "origin", false, null)

        val stored = e_2(id = "r1", repoName = "work", fullSavePath = work.workdir()!!.path, pullRemoteName = "origin", pushRemoteName = "origin")
        // gone points at a folder that is never created, so any job on it fails.
        val gone = e_2(id = "r2", repoName = "gone", fullSavePath = File(tmp.root, "gone").path)
        DbContainer.repoRepository.insert(stored)
        DbContainer.repoRepository.insert(gone)

        // gone comes first in the list, yet stored is still pulled: the job saves the error under
        // r2 and goes on to the next repo.
        h.pullRepoList("s1", listOf(gone, stored), "'/pullAll'", "", "", false, true)
        assertEquals("b\n", File(work.workdir(), "b.txt").readText())
        assertEquals(1, DbContainer.errorRepository.getListByRepoId("r2").size)
        assertEquals(0, DbContainer.errorRepository.getListByRepoId("r1").size)

        File(work.workdir(), "a.txt").writeText("changed\n")
        // Sync commits the working-tree edit and pushes it; the remote head's summary is the
        // prefix passed last, Auto:, joined to a count of one changed file.
        h.syncRepoList("s2", listOf(stored), "'/syncAll'", "", "", false, true, false, true, "", "Auto: ")
        Repository.open(bare).use { assertEquals("Auto: commit 1 file(s)", h.getHeadCommit(it).data!!.summary()) }

        runBlocking {
            // Checking out HEAD~1 under the name old succeeds and writes old as row r1's branch,
            // so checkout keeps the stored row in step with the repository.
            assertFalse(h.checkout("r1", stored.fullSavePath, null, "HEAD~1", "old", false, false).hasError())
            assertEquals("old", DbContainer.repoRepository.getById("r1")!!.branch)
            // This checkout of main with no name leaves HEAD detached, as the row shows next:
            // isDetached is 1 and lastCommitHash is work's current head id.
            h.checkout("r1", stored.fullSavePath, null, "main", null, false, true)
            val row = DbContainer.repoRepository.getById("r1")!!
            assertEquals(1 to h.getHeadCommit(work).data!!.id().toString(), row.isDetached to row.lastCommitHash)
            // Naming main in the third argument puts HEAD back on the local branch, and the row's
            // upstreamBranch becomes origin/main.
            h.checkout("r1", stored.fullSavePath, "main", null, null, false, false)
            assertEquals("origin/main", DbContainer.repoRepository.getById("r1")!!.upstreamBranch)
            h.configureRemote(stored, "mirror", bare, "")
        }
        // work was opened before configureRemote ran, yet resolveRemote on it finds mirror with
        // bare as its URL.
        assertEquals(bare, h.resolveRemote(work, "mirror")!!.url())

        assertNull(h.getRemoteCredential("r1", "origin", false))
        DbContainer.credentialRepository.insertWithEncrypt(CredentialEntity(id = "c1", name = "host", value = "user", pass = "secret", type = 1))
        DbContainer.remoteRepository.insert(RemoteEntity(id = "m1", remoteName = "origin", remoteUrl = bare, repoId = "r1", credentialId = "c1"))
        // The remote row has credentialId c1 and no pushCredentialId, yet asking with true, the
        // flag that picks the push URL's credential below, still returns c1 with its plain
        // password.
        val cred = h.getRemoteCredential("r1", "origin", true)!!
        assertEquals("user", cred.username)
        assertEquals("secret", cred.password)

        // by domain: the http credential of the url's host, the ssh one for an ssh url
        DbContainer.credentialRepository.insertWithEncrypt(CredentialEntity(id = "c2", name = "key", value = "PRIVATE KEY", type = 2))
        // Raw SQL on the DAO's connection binds the host to c1 and then c2; the four zeros fill
        // the row's remaining columns.
        DbContainer.credentialRepository.dao.theme.useConnection {
            Rows.execute(it, "INSERT INTO domain_credential VALUES (?, ?, ?, ?, 0, 0, 0, 0)", "d1", "git.example", "c1", "c2")
        }
        // match_by_domain on both sides sends the lookup to the domain row: the fetch URL is https
        // and the push URL is the scp-like ssh form, both on the same host.
        DbContainer.remoteRepository.insert(RemoteEntity(id = "m2", remoteName = "up", remoteUrl = "https://git.example/a.git",
            pushUrl = "git@git.example:a.git", repoId = "r1", credentialId = "match_by_domain", pushCredentialId = "match_by_domain"))
        assertEquals("user", h.getRemoteCredential("r1", "up", false)!!.username)
        val ssh = h.getRemoteCredential("r1", "up", true)!!
        // The user name git matches the user part of the push URL, and the key is c2's value, with
        // no password.
        assertEquals("git", ssh.username)
        assertEquals("PRIVATE KEY", ssh.privateKey)
        assertNull(ssh.password)
    }

    @Test
    fun aFastForwardPullNeedsNoUserAndAnotherRemoteKeepsToItsOwnBranch() {
        val context = RuntimeEnvironment.getApplication()
        context.deleteDatabase(AppDatabase_Impl.DB_NAME)
        DbContainer.init(context)
        GlobalGitConfig.install(tmp.root) // no git user anywhere
        try {
            val (bare, seed) = seededRemote(tmp.root)
            // No user is set in this clone, so the pull below has to finish without making a
            // commit.
            val work = h.cloneRepo(bare, File(tmp.root, "work").path, "main", 0, false, false, null)
            val mirror = File(tmp.root, "mirror.git").path.also { Repository.init(it, true).close() }
            h.addRemote(work, "mirror", mirror)
            h.pushCurrentBranch(work, "mirror", false, null)
            Repository.open(mirror).use { assertEquals(listOf("main"), h.getBranchList(it, Branch.BranchType.LOCAL)) }
            // b.txt reaches mirror but not origin, so only a pull from mirror can bring it into
            // work.
            commitFile(seed, "b.txt", "b\n")
            h.addRemote(seed, "mirror", mirror)
            h.pushCurrentBranch(seed, "mirror", false, null)

            val fromMirror = e_2(id = "r1", repoName = "work", fullSavePath = work.workdir()!!.path, pullRemoteName = "mirror")
            val noRemote = e_2(id = "r2", repoName = "lost", fullSavePath = work.workdir()!!.path, pullRemoteName = "nope")
            val errors = h.pullRepoList("s", listOf(fromMirror, noRemote), "'/pullAll'", "", "", false, false)
            assertEquals("b\n", File(work.workdir(), "b.txt").readText())
            // The returned map is keyed by repo id and holds only the repo that failed.
            assertEquals(listOf("r2"), errors.keys.toList())
            assertTrue(errors["r2"], errors["r2"]!!.endsWith("remote 'nope' not found"))
        } finally {
            // Resetting to null restores JGit's default SystemReader, so the installed config does
            // not reach later tests.
            SystemReader.setInstance(null)
        }
    }
}
