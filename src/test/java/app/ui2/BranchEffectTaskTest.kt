/*
 * Runs BranchEffectTask directly, without any screen, against a stored repository with branches
 * main and dev. It checks that the task fills the branch list, sets the current branch name and
 * places the stored entity in the repo holder. The task is started with GlobalScope and an empty
 * continuation. Completion is detected through a latch released by its second callback, so the
 * assertions run only after that callback fires or the 20-second wait ends.
 */
package app.ui2

import androidx.compose.runtime.mutableStateOf
import app.callbacks.DbContainer
import app.data.AppDatabase_Impl
import app.data.RepoEntity
import app.helper.GitFixtures
import app.helper.Libgit2Helper
import app.ui.refs.BranchRow
import com.github.veldevik.core.Repository
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BranchEffectTaskTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Suppress("UNCHECKED_CAST")
    private fun state(v: Any?) = mutableStateOf(v) as v0.y0_2<Any?>

    /** The branch list's launched effect loads the stored repo's branches and marks the current one. */
    @Test
    fun branchListEffectLoadsBranches() {
        val context = RuntimeEnvironment.getApplication()
        context.deleteDatabase(AppDatabase_Impl.DB_NAME)
        DbContainer.init(context)
        // HEAD is set to main before the first commit, so the commit lands on main; dev then
        // starts at the same commit.
        val repo = Repository.init(File(tmp.root, "work").path, false)
        repo.setHead("refs/heads/main")
        GitFixtures.commitFile(repo, "a.txt", "one\n")
        Libgit2Helper.createLocalBranch(repo, "dev", "HEAD")
        val entity = RepoEntity(repoName = "work", fullSavePath = repo.workdir()!!.path, branch = "main")
        DbContainer.repoRepository.insert(entity)
        // The repo is closed so the task has to open it itself from the stored path.
        repo.close()

        val branches = r8.a_2<Any?>("branches-test")
        val remotes = r8.a_2<Any?>("remotes-test")
        val repoHolder = r8.b_2<Any?>("repo-test", null)
        val current = state("")
        // Counted down by the task's second callback; the test waits on it instead of on the
        // coroutine.
        val done = CountDownLatch(1)
        val task = BranchEffectTask(
            { _: Any? -> }, { done.countDown() }, branches, entity.id, repoHolder, current, state(null),
            state(null), state(null), state(null), remotes, null,
        )
        // The continuation's result is ignored; completion is seen only through the latch.
        task.invoke(GlobalScope, kotlin.coroutines.Continuation(kotlin.coroutines.EmptyCoroutineContext) {})
        assertTrue(done.await(20, TimeUnit.SECONDS))

        // The names are sorted before comparing because the list's order is not what this test
        // checks.
        assertEquals(listOf("dev", "main"), branches.list().map { (it as BranchRow).name }.sorted())
        assertEquals("main", current.value)
        assertEquals(entity.id, (repoHolder.value as RepoEntity).id)
    }
}
