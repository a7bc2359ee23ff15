package app.callbacks

import app.data.AppDatabase_Impl
import app.data.RepoEntity
import app.helper.Libgit2Helper
import app.settings.RemoteSource
import callback.NotifyCallbacks
import com.github.veldevik.core.Credential

/**
 * Pushes branch (the current one when blank) of repo to remoteName (its push remote when blank),
 * forced with force, then tells handle of the success. user and password (or a token as the
 * user) make the credential, else the remote's saved one is used; dryRun pushes nothing.
 */
suspend fun pushAction(
    repo: RepoEntity,
    force: Boolean,
    remoteName: String,
    token: String,
    apiName: String,
    handle: NotifyCallbacks?,
    settings: RemoteSource,
    dryRun: Boolean,
    db: AppDatabase_Impl,
    branch: String,
    user: String,
    password: String,
) {
    val credential = when {
        user.isNotBlank() -> Credential.userpassPlaintextNew(user, password)
        token.isNotBlank() -> Credential.userpassPlaintextNew(token, "")
        else -> null
    }
    Libgit2Helper.pushRepo(repo, remoteName, branch, force, dryRun, credential)
    handle?.onSuccess?.invoke(repo.repoName, "push successfully")
}
