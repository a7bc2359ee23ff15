package app.callbacks

import app.data.AppDatabase_Impl
import app.data.RepoEntity
import app.settings.RemoteSource
import callback.NotifyCallbacks

/**
 * The push that repoPushCoroutine runs under the repo's lock: branch (the current one when blank) of repo to
 * remoteName (its push remote when blank), forced with force, with the token as the credential's user (else the
 * remote's saved credential); dryRun pushes nothing. user and password: no caller gives them.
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
) = pushCallbackCoroutine(handle, repo, db, repo.repoName, apiName, apiName, settings, dryRun, remoteName, false, force, token, branch)
