package app.ui.compose

import app.data.RepoEntity
import app.helper.Libgit2Helper
import app.sync.pullWithRebase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The git job SyncPullCoroutine hands its runner: kinds 0, 1 and 3 sync [repo] (pull, then push),
 * the others pull it. A failure is saved as the repo's error; the result is the error text, or null.
 */
class SyncStep(
    val action: Any?,
    val repo: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> String? {

    override suspend fun invoke(): String? {
        val entity = repo as RepoEntity
        val errors = withContext(Dispatchers.IO) {
            when (kind) {
                0, 1, 3 -> Libgit2Helper.syncRepoList("", listOf(entity), "sync", "", "", pullWithRebase(), false, false, true, null, null)
                else -> Libgit2Helper.pullRepoList("", listOf(entity), "pull", "", "", pullWithRebase(), true)
            }
        }
        return errors[entity.id]
    }
}
