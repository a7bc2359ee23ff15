/*
 * Registers start, success and error notification callbacks for every stored repository, then
 * pushes the whole list in one Libgit2Helper.pushRepoList call and returns its map unchanged. All
 * callbacks are stored before the push call starts.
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

suspend fun pushAllRepos(
    client: ApiClient,
    baseUrl: String,
    owner: String,
    repo: String,
    force: Boolean,
    dryRun: Boolean,
    verbose: Boolean,
    localRootOverride: String?,
    force2: String?,
    statsTracker: RemoteSource
): Map<String, String> {
    val storedRepos = AppContext.current().repoSyncer()
    val repos = storedRepos.getAll()
    AppLogger.log("HttpServer", "generate notifyers for ${repos.size} repos")
    for (i in 0 until repos.size) {
        // Entries that are missing are skipped
        val r = repos.getOrNull(i) ?: continue
        // Each repo gets a new session id, so its three callbacks share one connection that no
        // other repo uses.
        val sessionId = SessionIds.next()
        val connection = ApiClient.session(client, sessionId)
        // The key comes from the repo id and baseUrl, so two calls with the same repo and URL
        // produce the same key.
        Notifications.putWithKey(
            key = Notifications.genKey(r.id, baseUrl),
            value = Callbacks(
                onStart = NotifyAction(statsTracker, connection, 0, r.id),
                onSuccess = NotifyAction(statsTracker, connection, 1, r.id),
                onError = NotifyErrAction(statsTracker, connection, 0)
            )
        )
    }
    return Libgit2Helper.pushRepoList(
        baseUrl,
        repos,
        "'/pushAll'",
        owner,
        repo,
        force,
        dryRun,
        verbose,
        localRootOverride,
        force2
    )
}
