package app.sync

import app.callbacks.AppContext
import app.callbacks.AppLogger
import app.helper.Libgit2Helper as CheckoutService
import app.ids.IdSource
import app.keys.KeyFactory
import app.notifier.ResultCallbacks
import app.remote.RemoteSource
import app.sync2.RepoSyncer

class NotifyReposJob(
    private val client: ApiClient,
    private val owner: String,
    private val baseUrl: String,
    private val token: String,
    private val verbose: Boolean,
    private val notify: Boolean,
    private val store: RemoteSource
)  {
    suspend fun run() {
        val repos = RepoSyncer.loadRepos(AppContext.current().repoSyncer())
        AppLogger.log("HttpServer", "generate notifyers for ${repos.size} repos")
        for (i in 0 until repos.size) {
            // A null entry is skipped, so that repo gets no id, session or callbacks.
            val repo = repos.getOrNull(i) ?: continue
            val callbackId = IdSource.nextId()
            // Each repo gets a fresh id and its own session, which its three callbacks share.
            val session = ApiClient.session(this@NotifyReposJob.client, callbackId)
            val key = KeyFactory.buildKey(repo.value, this@NotifyReposJob.owner)
            // Register the status callbacks for this repo under its key
            KeyFactory.registerCallbacks(
                ResultCallbacks(
                    FirstCallback(
                        this@NotifyReposJob.store,
                        session,
                        0
                    ),
                    FirstCallback(
                        this@NotifyReposJob.store,
                        session,
                        1
                    ),
                    SecondCallback(this@NotifyReposJob.store, session, 0)
                ),
                key
            )
        }
        // Dispatch runs only after the loop has registered callbacks under every repo's key,
        // including when the list is empty.
        CheckoutService.pullRepoList(this@NotifyReposJob.owner, repos, "'/pullAll'", this@NotifyReposJob.baseUrl, this@NotifyReposJob.token, this@NotifyReposJob.verbose, this@NotifyReposJob.notify)
    }
}
