package app.sync

import app.callbacks.AppContext
import app.callbacks.AppLogger
import app.helper.Libgit2Helper as CheckoutService
import app.sync2.RepoSyncer
import app.session.SessionIds
import app.notifications.Notifications
import app.listeners.Callbacks
import app.remote.RemoteSource

/**
 * Same listener setup as the push path, followed by one sync request that also carries override.
 */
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
    val storedRepos = AppContext.database().repoSyncer()
val repos = RepoSyncer.getAll(storedRepos)
    AppLogger.log("HttpServer", "generate notifyers for ${repos.size} repos")
    for (i in 0 until repos.size) {
        // Entries that are missing are skipped
        val r = repos.getOrNull(i) ?: continue
        // Each repo gets its own session id and connection. All three callbacks forward through
        // that connection.
        val sessionId = SessionIds.nextId()
        val connection = ApiClient.connect(client, sessionId)
        Notifications.register(
            topic = Notifications.topicFor(r.value, baseUrl),
            callback = Callbacks(
                onLifeCycle = { data -> ApiClient.fetch(statsTracker, connection, data) },
                onStats = { data -> ApiClient.fetch(statsTracker, connection, data) },
                onFailure = { data -> ApiClient.fetch(statsTracker, connection, data) }
            )
        )
    }
    // Issued after all topics are registered. An empty repo list still produces a request.
    CheckoutService.syncRepoList(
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
