package app.remote

import android.content.Context
import app.callbacks.DbContainer
import app.core.CoreConfig
import app.data.RepoEntity
import app.helper.Libgit2Helper
import app.sync.pullWithRebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Git jobs run against a stored repo's remotes. */
object RemoteSource {
    /**
     * Syncs [repo]: pulls, then pushes its current branch, forced when [force] is set; with
     * [autoCommit] local changes are first committed as [commitMsg] (a plain note when null). A
     * failure is saved as the repo's error when [saveErr] is set. [state] gets the error text (null on
     * success) and [onUpdate] hears the repo's id and its row as stored after the job.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(
        saveErr: Boolean,
        commitMsg: String?,
        autoCommit: Boolean,
        force: Boolean,
        repo: RepoEntity,
        config: CoreConfig,
        context: Context,
        state: v0.y0_2<Any?>,
        onUpdate: Function2<*, *, *>,
    ) {
        val err = withContext(Dispatchers.IO) {
            Libgit2Helper.syncRepoList(
                "", listOf(repo), "sync", config.username, config.email, pullWithRebase(), autoCommit, force, saveErr, commitMsg, null,
            )[repo.id]
        }
        state.value = err
        (onUpdate as (Any?, Any?) -> Any?)(repo.id, withContext(Dispatchers.IO) { DbContainer.repoRepository.getById(repo.id) })
    }
}
