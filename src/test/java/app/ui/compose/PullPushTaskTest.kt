/*
 * Runs PullPushTask once against a local bare remote after the clone and the remote's seed copy
 * have each committed a different a.txt. It checks that the task reports only its pull-success
 * message, that the work tree holds the remote's content, and that the local commit is gone from
 * the log.
 */
package app.ui.compose

import app.helper.GitFixtures.commitFile
import app.helper.GitFixtures.seededRemote
import app.callbacks.DbContainer
import app.data.AppDatabase_Impl
import app.helper.Libgit2Helper
import app.settings.AppSettings
import com.github.veldevik.core.Repository
import java.io.File
import k6.e_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PullPushTaskTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val h = Libgit2Helper

    @Test
    fun forcePullDropsLocalCommitsForTheUpstream() {
        val context = RuntimeEnvironment.getApplication()
        context.deleteDatabase(AppDatabase_Impl.DB_NAME)
        DbContainer.init(context)
        // seededRemote yields the bare remote and a seeded working clone that pushes to it.
        val (bare, seed) = seededRemote(tmp.root)
        val work = h.cloneRepo(bare, File(tmp.root, "work").path, "main", 0, false, false, null)
        // Divergent commits to the same file on each side, with only the seed's pushed.
        commitFile(work, "a.txt", "local\n", "local change")
        commitFile(seed, "a.txt", "remote\n", "remote change")
        h.push(seed, "origin", listOf("refs/heads/main:refs/heads/main"), null)

        val repo = e_2(id = "r1", repoName = "work", fullSavePath = work.workdir()!!.path, pullRemoteName = "origin")
        val messages = ArrayList<String>()
        val onMessage: (String) -> Unit = { messages.add(it) }
        // Only onMessage is recorded; the other callbacks ignore their arguments.
        val task = PullPushTask({ _: Any?, _: Any?, _: Any? -> }, repo, context, AppSettings(), null, { _: Any?, _: Any? -> }, onMessage, 2)
        runBlocking { task.invoke() }

        assertEquals(listOf("Pull successfully"), messages)
        assertEquals("remote\n", File(work.workdir(), "a.txt").readText())
        // Checks the ten newest commits for the dropped local one.
        Repository.open(repo.fullSavePath).use { assertFalse(h.getCommitList(it, null, 10).any { c -> c.summary() == "local change" }) }
    }
}
