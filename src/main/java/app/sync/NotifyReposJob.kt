/*
 * Loads every repository from the app's syncer and registers a callback bundle for each under a
 * key built from the repo id and owner. It then pulls the whole list through Libgit2Helper and
 * returns that call's map. All repos are registered before the pull starts.
 */
package app.sync

import app.callbacks.AppContext
import app.callbacks.AppLogger
import app.helper.Libgit2Helper
import notifyid.NotifyId as IdSource
import cache.Cache as KeyFactory
import callback.NotifyCallbacks as ResultCallbacks
import httpserver.NotifyAction as FirstCallback
import httpserver.NotifyErrAction as SecondCallback
import app.settings.RemoteSource
import app.data.repository.RepoRepository as RepoSyncer

/**
 * owner feeds both the keys and the pull; client and store feed only the callbacks, and the other
 * settings go only to pullRepoList.
 */
class NotifyReposJob(
    private val client: ApiClient,
    private val owner: String,
    private val baseUrl: String,
    private val token: String,
    private val verbose: Boolean,
    private val notify: Boolean,
    private val store: RemoteSource
)  {
    suspend fun run(): Map<String, String> {
        val repos = AppContext.current().repoSyncer().getAll()
        AppLogger.log("HttpServer", "generate notifyers for ${repos.size} repos")
        for (i in 0 until repos.size) {
            // A null entry is skipped and gets no callbacks, yet it stays in the list handed to
            // pullRepoList.
            val repo = repos.getOrNull(i) ?: continue
            val callbackId = IdSource.next()
            // A fresh id per repo gives each repo its own session, shared by all three of its
            // callbacks.
            val session = ApiClient.session(this@NotifyReposJob.client, callbackId)
            val key = KeyFactory.genKey(repo.id, this@NotifyReposJob.owner)
            // Register the status callbacks for this repo under its key
            KeyFactory.putWithKey(
                ResultCallbacks(
                    FirstCallback(
                        this@NotifyReposJob.store,
                        session,
                        0,
                        repo.id
                    ),
                    FirstCallback(
                        this@NotifyReposJob.store,
                        session,
                        1,
                        repo.id
                    ),
                    SecondCallback(this@NotifyReposJob.store, session, 0)
                ),
                key
            )
        }
        // With no repos the loop does nothing and the pull still runs; the path string keeps its
        // single quotes as written.
        return Libgit2Helper.pullRepoList(this@NotifyReposJob.owner, repos, "'/pullAll'", this@NotifyReposJob.baseUrl, this@NotifyReposJob.token, this@NotifyReposJob.verbose, this@NotifyReposJob.notify)
    }
}
