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
 * Registers one notification listener per stored repo, then sends a single push request for all of
 * them.
 */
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
) {
    val storedRepos = AppContext.database().repoSyncer()
    val repos = RepoSyncer.getAll(storedRepos)
    AppLogger.log("HttpServer", "generate notifyers for ${repos.size} repos")
    for (i in 0 until repos.size) {
        // Entries that are missing are skipped
        val r = repos.getOrNull(i) ?: continue
        // A fresh session id and connection per repo keeps each repo's callbacks on their own
        // connection.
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
    // Sent only after every listener is registered. With zero repos, the request still goes out
    // with an empty list.
    CheckoutService.pushRepoList(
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
