/*
 * Pushes one repository. It looks up a push handle cached under the repository id and route,
 * reports start, and runs pushAction under a 5000 ms limit through Libgit2Helper.runWithTimeout.
 * On an exception it stores the error, notifies the handle and logs the stack trace. It rethrows
 * only when rethrowOnError is set. Cleanup for the id and route runs in finally, so it happens on
 * every outcome.
 */
package app.callbacks

import cache.Cache as RepoCache
import app.core.ScopeEncoder
import app.data.schema.ConfirmCallback
import app.helper.Libgit2Helper
import callback.NotifyCallbacks as PushHandle
import app.settings.RemoteSource
import k6.e_2 as BitmaskValue

suspend fun repoPushCoroutine(
    repo: BitmaskValue,
    route: String,
    apiName: String,
    tag: String,
    rethrowOnError: Boolean,
    host: String,
    useFlag: Boolean,
    remoteName: String,
    token: String,
    pushOptions: RemoteSource,
    dryRun: Boolean,
    transport: ConfirmCallback,
    branch: String,
    user: String,
    password: String
) {
    val repoId = repo.id
    val repoName = repo.repoName
    // The cast is to a nullable type, so a missing cache entry makes every callback call below a
    // no-op.
    val pushHandle = RepoCache.get(RepoCache.genKey(repoId, route)) as PushHandle?
    try {
        try {
            pushHandle?.onStart?.invoke(repoName, "pushing...")
            Libgit2Helper.runWithTimeout(
                repo,
                5000L,
                HostAction(host, repo, 2)
            ) {
                pushAction(repo, useFlag, remoteName, token, apiName, pushHandle, pushOptions, dryRun, transport, branch, user, password)
            }
        } catch (e: Exception) {
            val msg = e.localizedMessage ?: "unknown err"
            val msg2 = "push by api $apiName err: $msg"
            DbContainer.saveError(repoId, msg2)
            // The error callback gets the raw message, while the stored text also names the API.
            pushHandle?.onError?.invoke(repoName, msg, 4, repoId)
            AppLogger.error("RepoActUtil", "#${tag}: route:$apiName, repoName=$repoName, err=${ScopeEncoder.stackTraceString(e)}")
            if (rethrowOnError) throw e
        }
    } finally {
        Libgit2Helper.cleanup(repoId, route)
    }
}
