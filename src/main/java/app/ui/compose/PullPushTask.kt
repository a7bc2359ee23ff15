/*
 * Runs a pull of a stored repo as a suspending function. The repository is opened on the IO
 * dispatcher, the saved credential for its pull remote is read, and either a forced pull or a
 * normal pull runs. The repository is closed by use before the outcome reaches onMessage as a
 * single string: the error message or a success line.
 */
package app.ui.compose

import android.content.Context
import app.data.RepoEntity
import app.helper.Libgit2Helper
import app.helper.Ret
import app.settings.AppSettings
import app.sync.pullWithRebase
import com.github.veldevik.core.Repository
import com.github.veldevik.core.Reset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pulls [repo] from its pull remote: kind 2 forces it (fetch, then a hard reset to the upstream),
 * every other kind merges or rebases as the settings say. [onMessage] hears how it went.
 */
class PullPushTask(
    val pullAction: Function3<*, *, *, *>,
    val repo: RepoEntity,
    val context: Context,
    val settings: AppSettings,
    val state: Any?,
    val onResult: Function2<*, *, *>,
    val onMessage: Function1<*, *>,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Unit {
    /**
     * Builds the same task with the continuation left null.
     */
    constructor(
        pullAction: Function3<*, *, *, *>, repo: RepoEntity, context: Context, settings: AppSettings, state: Any?,
        onResult: Function2<*, *, *>, onMessage: Function1<*, *>, kind: Int,
    ) : this(pullAction, repo, context, settings, state, onResult, onMessage, null, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        val remote = repo.pullRemoteName
        // Opening the repo and all git work stay on the IO dispatcher; only the onMessage call
        // runs in the caller's context.
        val ret = withContext(Dispatchers.IO) {
            Repository.open(repo.fullSavePath).use {
                val credential = Libgit2Helper.getRemoteCredential(repo.id, remote, false)
                // Kind 2 forces the pull; any other kind calls the helper's pull, with the rebase
                // choice taken from pullWithRebase().
                if (kind == 2) forcePull(it, remote, credential) else Libgit2Helper.pull(it, remote, credential, pullWithRebase(), "", "")
            }
        }
        (onMessage as (String) -> Any?)(if (ret.hasError()) ret.msg else "Pull successfully")
    }

    /**
     * Fetches first so the remote-tracking ref is current, then hard-resets the branch to its
     * upstream. With no upstream it falls back to refs/remotes/<remote>/<branch>, so branch main
     * on origin resets to refs/remotes/origin/main. The hard reset discards local changes, and any
     * exception comes back as an error Ret instead of escaping.
     */
    private fun forcePull(repository: Repository, remote: String, credential: com.github.veldevik.core.Credential?): Ret<*> {
        return try {
            Libgit2Helper.fetchRemote(repository, remote, credential)
            // A detached HEAD has no branch name, so the pull stops with an error before any
            // reset.
            val branch = Libgit2Helper.getCurrentBranchShortName(repository) ?: return Ret.error<Unit>("can't pull on a detached HEAD")
            val upstream = Libgit2Helper.getUpstreamOfBranch(repository, branch) ?: "refs/remotes/$remote/$branch"
            Libgit2Helper.resetToRevspec(repository, upstream, Reset.ResetT.HARD)
        } catch (e: Exception) {
            Ret.error<Unit>("force pull err: ${e.localizedMessage}", e)
        }
    }
}
