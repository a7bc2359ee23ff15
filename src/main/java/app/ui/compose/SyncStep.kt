package app.ui.compose

import app.data.RepoEntity
import app.helper.Libgit2Helper
import app.sync.pullWithRebase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The git job SyncPullCoroutine hands its runner: kinds 0, 1 and 3 sync [repo] (pull, then push),
 * the others pull it. A failure is saved as the repo's error; [action] then hears the repo and the
 * error text (null on success): a sync's as (repo, error, "sync", kind), a pull's as (repo, error).
 * The result is the error text.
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
        val err = errors[entity.id]
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0, 1, 3 -> (action as (Any?, Any?, Any?, Any?) -> Unit)(entity, err, "sync", kind)
            else -> (action as (Any?, Any?) -> Any?)(entity, err)
        }
        return err
    }
}
