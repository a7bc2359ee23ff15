/*
 * Checks under Robolectric that RepoLauncher, invoked on one repo, sends a single "sync" action
 * through the supplied runner, and that this sync both pulls the remote's commit into the work
 * tree and pushes the local commit back. The setup makes the work clone and the bare remote
 * diverge by one commit on each side. The injected lambdas run each step inline on GlobalScope, so
 * joining the returned job waits for all git work before the asserts run.
 */
package app.ui.compose

import app.callbacks.DbContainer
import app.data.AppDatabase_Impl
import app.helper.GitFixtures.commitFile
import app.helper.GitFixtures.seededRemote
import app.helper.Libgit2Helper
import com.github.veldevik.core.Repository
import java.io.File
import k6.e_2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepoLauncherTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun syncKindPullsThenPushesTheRepoThroughTheRunner() {
        val context = RuntimeEnvironment.getApplication()
        context.deleteDatabase(AppDatabase_Impl.DB_NAME)
        DbContainer.init(context)
        val (bare, seed) = seededRemote(tmp.root)
        val work = Libgit2Helper.cloneRepo(bare, File(tmp.root, "work").path, "main", 0, false, false, null)
        work.config().setString("user.name", "Tester")
        work.config().setString("user.email", "t@example.com")
        commitFile(work, "b.txt", "b\n", "local change")
        // The seed pushes only after the work clone exists, so sync has both a commit to pull and
        // a commit to push.
        commitFile(seed, "c.txt", "c\n", "remote change")
        Libgit2Helper.push(seed, "origin", listOf("refs/heads/main:refs/heads/main"), null)
        val repo = e_2(id = "r1", repoName = "work", fullSavePath = work.workdir()!!.path, pullRemoteName = "origin", pushRemoteName = "origin")

        val acts = ArrayList<String>()
        // Records the action name, then runs the step it was given; these unchecked casts are why
        // the test suppresses that warning.
        val runner: suspend (Any?, String, Any?) -> Any? = { _, act, step -> acts.add(act); (step as suspend () -> Any?).invoke() }
        val launchBlock: (Any?, Any?) -> Job = { _, block -> GlobalScope.launch { (block as suspend () -> Unit).invoke() } }
        val job = RepoLauncher(launchBlock, { _, _, _, _ -> }, context, runner, { _, _ -> Job() }, 0).invoke(repo)
        runBlocking { job.join() }

        assertEquals(listOf("sync"), acts)
        assertEquals("c\n", File(work.workdir(), "c.txt").readText())
        Repository.open(bare).use { remote ->
            val summaries = Libgit2Helper.getCommitList(remote, null, 10).map { it.summary() }
            assertTrue(summaries.containsAll(listOf("local change", "remote change")))
        }
    }
}
