/*
 * Runs repoPushCoroutine against a real bare remote under Robolectric in three cases: a normal
 * push, a push blocked by the repo's held lock, and a push to a remote that does not exist. Each
 * case checks the remote head, the cached callback entry or the error rows saved to the database.
 */
package app.callbacks

import app.data.AppDatabase_Impl
import app.helper.GitFixtures.commitFile
import app.helper.GitFixtures.seededRemote
import app.helper.Libgit2Helper
import app.settings.RemoteSource
import cache.Cache
import callback.NotifyCallbacks
import com.github.veldevik.core.Repository
import java.io.File
import k6.e_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepoPushByApiTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * These are fixed arguments for an API push with session key s1; only the repo and rethrow
     * change between calls.
     */
    private suspend fun push(repo: e_2, rethrow: Boolean = false) = repoPushCoroutine(
        repo, "s1", "'/push'", "HttpServer", rethrow, "'/push'", false, "", "", RemoteSource(), false,
        DbContainer.db, "", "", "",
    )

    @Test
    fun pushesOneRepoUnderItsLockAndRecordsFailures() {
        val context = RuntimeEnvironment.getApplication()
        // The database is deleted first so the error counts below start from zero.
        context.deleteDatabase(AppDatabase_Impl.DB_NAME)
        DbContainer.init(context)
        val (bare, _) = seededRemote(tmp.root)
        val work = Libgit2Helper.cloneRepo(bare, File(tmp.root, "work").path, "main", 0, false, false, null)
        commitFile(work, "b.txt", "b\n", "second")
        val stored = e_2(id = "r1", repoName = "work", fullSavePath = work.workdir()!!.path, pushRemoteName = "origin")
        DbContainer.repoRepository.insert(stored)
        // This registers a callback entry under the r1 and s1 key, so the later assertNull shows
        // the push removed it.
        Cache.putWithKey(NotifyCallbacks(null, null, null), Cache.genKey("r1", "s1"))

        runBlocking { push(stored) }
        // The bare remote's head summary being "second" proves the new local commit reached it.
        Repository.open(bare).use { assertEquals("second", Libgit2Helper.getHeadCommit(it).data!!.summary()) }
        assertNull(Cache.get(Cache.genKey("r1", "s1")))
        assertEquals(0, DbContainer.errorRepository.getListByRepoId("r1").size)

        // a push while the repo's lock is held waits 5 s, then fails as busy; the error is saved, not thrown
        runBlocking { Libgit2Helper.runWithTimeout(stored, 1000L, {}) { push(stored) } }
        // The busy failure leaves exactly one error row for r1 and does not throw, because rethrow
        // is false.
        val errors = DbContainer.errorRepository.getListByRepoId("r1")
        assertEquals(1, errors.size)
        assertTrue(errors[0].msg, errors[0].msg.contains("busy"))

        // "nowhere" names no remote of the clone, so the push fails. With rethrow on, the
        // exception escapes, yet an error row is still saved for r2.
        val noRemote = e_2(id = "r2", repoName = "lone", fullSavePath = work.workdir()!!.path, pushRemoteName = "nowhere")
        val thrown = runCatching { runBlocking { push(noRemote, rethrow = true) } }.exceptionOrNull()
        assertTrue(thrown?.message, thrown?.message!!.contains("nowhere"))
        assertEquals(1, DbContainer.errorRepository.getListByRepoId("r2").size)
    }
}
