/*
 * Runs the service's pull over one repo record with the pull-with-rebase preference on, then
 * checks the outcome on disk. A clone of a seeded bare remote gets a local commit while the seed
 * pushes a different one, so the two branches diverge. After pullRepoList, the test checks the
 * head's parent count and that both files are present.
 */
package app.data.schema

import android.content.Context
import app.callbacks.AppContext
import app.callbacks.DbContainer
import app.data.AppDatabase_Impl
import app.helper.GitFixtures.commitFile as commit
import app.helper.GitFixtures.seededRemote
import app.helper.Libgit2Helper
import app.settings.SettingsStore
import com.github.veldevik.core.Repository
import java.io.File
import k6.e_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AutomationPullTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val context = RuntimeEnvironment.getApplication()
    private val h = Libgit2Helper

    @Test
    fun autoPullRebasesLocalCommitsWhenTheGlobalPullWithRebasePrefIsOn() {
        // Starts from an empty database, so the only repo row and the only saved errors are this
        // test's.
        context.deleteDatabase(AppDatabase_Impl.DB_NAME)
        DbContainer.init(context)
        AppContext.init(context)
        val (bare, seed) = seededRemote(tmp.root)
        val work = h.cloneRepo(bare, File(tmp.root, "work").path, "main", 0, false, false, null)
        work.config().setString("user.name", "Tester")
        work.config().setString("user.email", "t@example.com")
        val entity = e_2(id = "r1", repoName = "work", fullSavePath = work.workdir()!!.path, pullRemoteName = "origin", pushRemoteName = "origin")
        DbContainer.repoRepository.insert(entity)
        commit(work, "b.txt", "local\n")
        // The seed commits and pushes c.txt after the clone was made, so work's main and origin's
        // main each hold a commit the other lacks.
        commit(seed, "c.txt", "remote\n")
        h.push(seed, "origin", listOf("refs/heads/main:refs/heads/main"), null)
        // commit writes the preference synchronously, so it is stored before the pull runs.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("globalGitConfigPullWithRebase", "1").commit()

        runBlocking { ServiceHelpers.pullRepoList("s1", SettingsStore.settings, arrayListOf(entity), "auto pull") }

        // Rebased, the local commit sits on the remote one; a merge would have two parents.
        val head = Repository.open(work.workdir()!!.path).use { h.getHeadCommit(it).data!! }
        // The saved errors for r1 serve as the failure message, so a failed pull shows why.
        assertEquals(DbContainer.errorRepository.getListByRepoId("r1").toString(), 1, head.parentCount())
        assertEquals("remote\n", File(work.workdir(), "c.txt").readText())
        assertEquals("local\n", File(work.workdir(), "b.txt").readText())
    }
}
