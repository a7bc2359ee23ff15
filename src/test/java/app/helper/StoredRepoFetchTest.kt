/*
 * Fetches a stored repository whose remote has moved ahead and one whose folder is missing, then
 * checks the effects. For the first it checks the tracking ref and lastUpdateTime; for the second
 * it checks a failed result, one callback message and one saved error row. A second clone commits
 * and pushes before the fetches, so there is something new to take.
 */
package app.helper

import app.helper.GitFixtures.seededRemote
import app.callbacks.DbContainer
import app.data.AppDatabase_Impl
import com.github.veldevik.core.Repository
import java.io.File
import k6.e_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoredRepoFetchTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val h = Libgit2Helper

    private fun clone(bare: String, dir: String) = h.cloneRepo(bare, File(tmp.root, dir).path, "main", 0, false, false, null)

    @Test
    fun fetchUpdatesTheRemoteBranchAndTheRowOrSavesTheError() {
        val context = RuntimeEnvironment.getApplication()
        context.deleteDatabase(AppDatabase_Impl.DB_NAME)
        DbContainer.init(context)
        val (bare, seed) = seededRemote(tmp.root)
        // Only bare's path is needed, so seed is closed at once.
        seed.close()
        val work = clone(bare, "work")
        clone(bare, "other").use { other ->
            File(other.workdir(), "b.txt").writeText("b\n")
            h.stageFiles(other, listOf("b.txt"))
            h.createCommit(other, "second", "T", "t@example.com")
            h.pushCurrentBranch(other, "origin", false, null)
        }
        val stored = e_2(id = "r1", repoName = "work", fullSavePath = work.workdir()!!.path, pullRemoteName = "origin")
        val gone = e_2(id = "r2", repoName = "gone", fullSavePath = File(tmp.root, "gone").path)
        DbContainer.repoRepository.insert(stored)
        DbContainer.repoRepository.insert(gone)
        val errors = mutableListOf<String>()

        runBlocking {
            // The remote name is blank here, yet the fetch takes the new commit from origin, the
            // row's pullRemoteName, as the ref comparison below shows.
            assertFalse(h.fetch(stored, "", null, null, null, false, null, null).hasError())
            // The callback's second parameter is the message, collected so the test can count the
            // reports.
            assertTrue(h.fetch(gone, "origin", null, null, { _, msg, _, _ -> errors.add(msg) }, false, null, null).hasError())
        }
        Repository.open(bare).use { remote ->
            assertEquals(remote.revparseSingle("refs/heads/main").toString(), work.revparseSingle("refs/remotes/origin/main").toString())
        }
        assertTrue(DbContainer.repoRepository.getById("r1")!!.lastUpdateTime > 0)
        assertEquals(1, errors.size)
        assertEquals(1, DbContainer.errorRepository.getListByRepoId("r2").size)
        work.close()
    }
}
