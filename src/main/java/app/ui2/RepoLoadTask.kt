package app.ui2

import app.callbacks.DbContainer
import app.data.RepoEntity
import app.task.RemoteInfo
import app.util.GitUtils
import com.github.veldevik.core.Repository
import r8.Ref as StateHolder

/**
 * Loads [remote] of [repo] for the repo's page: its urls and what its push url needs, then the
 * credential linked for fetch, whose user name and password go to [username] and [password].
 * [loadingState] is up while it runs and [doneState] is set once it has loaded; [updateState] and
 * [onChange] get the loaded remote. A failure goes to [errorState] as [strLogErr] and the error.
 * [onRefresh] runs at the end either way.
 */
class RepoLoadTask(
    val repo: RepoEntity,
    val username: StateHolder,
    val password: StateHolder,
    val onRefresh: () -> Unit,
    val branch: String,
    val repoState: String,
    val updateState: v0.y0_2<Any?>,
    val onChange: Function1<*, *>,
    val remote: RemoteInfo,
    val doneState: v0.y0_2<Any?>,
    val errorState: StateHolder,
    val strLogErr: String,
    val loadingState: v0.y0_2<Any?>,
) : suspend () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        loadingState.value = true
        try {
            Repository.open(repo.fullSavePath).use { GitUtils.updateRemoteInfo(it, remote) }
            val credential = remote.credentialId.takeIf { it.isNotBlank() }
                ?.let { DbContainer.credentialRepository.getByIdWithDecrypt(it) }
            username.value = credential?.value ?: ""
            password.value = credential?.pass ?: ""
            updateState.value = remote
            (onChange as (Any?) -> Any?)(remote)
            doneState.value = true
        } catch (e: Exception) {
            errorState.value = strLogErr + e.localizedMessage
        } finally {
            loadingState.value = false
        }
        onRefresh()
    }
}
