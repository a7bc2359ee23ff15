/*
 * Registers start, success and error notification callbacks for every stored repository, then
 * syncs the whole list with one Libgit2Helper.syncRepoList call. Unlike the push variant, the sync
 * call's result is dropped and localRootOverride is a Boolean.
 */
package app.sync

import app.callbacks.AppContext
import app.callbacks.AppLogger
import app.helper.Libgit2Helper
import notifyid.NotifyId as SessionIds
import cache.Cache as Notifications
import callback.NotifyCallbacks as Callbacks
import httpserver.NotifyAction
import httpserver.NotifyErrAction
import app.settings.RemoteSource

suspend fun syncAllRepos(
    client: ApiClient,
    baseUrl: String,
    owner: String,
    repo: String,
    force: Boolean,
    dryRun: Boolean,
    verbose: Boolean,
    localRootOverride: Boolean,
    force2: String?,
    override: String?,
    statsTracker: RemoteSource
) {
    val storedRepos = AppContext.current().repoSyncer()
val repos = storedRepos.getAll()
    AppLogger.log("HttpServer", "generate notifyers for ${repos.size} repos")
    for (i in 0 until repos.size) {
        // Entries that are missing are skipped
        val r = repos.getOrNull(i) ?: continue
        // A new session id per repo keeps each repo's callbacks on their own connection.
        val sessionId = SessionIds.next()
        val connection = ApiClient.session(client, sessionId)
        Notifications.putWithKey(
            key = Notifications.genKey(r.id, baseUrl),
            value = Callbacks(
                onStart = NotifyAction(statsTracker, connection, 0, r.id),
                onSuccess = NotifyAction(statsTracker, connection, 1, r.id),
                onError = NotifyErrAction(statsTracker, connection, 0)
            )
        )
    }
    // The same list read above is passed here, including null entries that the loop skipped.
    Libgit2Helper.syncRepoList(
        baseUrl,
        repos,
        "'/syncAll'",
        owner,
        repo,
        force,
        dryRun,
        verbose,
        localRootOverride,
        force2,
        override
    )
}
