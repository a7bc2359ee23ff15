/*
 * Registers per-repository callbacks and then syncs a list of repositories. Invoking the job first
 * walks the list. For each repository it makes a client from the provider with a fresh id, wraps
 * it in start, success and error callbacks, and stores them in a shared cache keyed by repository
 * id and account. Only then does it pass the whole list and its settings to the sync helper and
 * return that helper's map.
 */
package app.sync

import app.callbacks.AppLogger
import app.helper.Libgit2Helper
import app.settings.RemoteSource
import app.data.RepoEntity
import notifier.Notifier as HttpClient
import callback.NotifyCallbacks as SyncCallbacks
import cache.Cache as RepoPaths
import notifyid.NotifyId as IdGenerator
import httpserver.NotifyAction as FetchCallback
import httpserver.NotifyErrAction as FailureCallback

class RepoSyncJob(
    private val repos: List<Any?>,
    private val clientProvider: ApiClient,
    private val account: String,
    private val token: String,
    private val endpoint: String,
    private val branch: String,
    private val forceFlag: Boolean,
    private val dryRunFlag: Boolean,
    private val verboseFlag: Boolean,
    private val prune: Boolean,
    private val remoteName: String,
    private val syncMode: String,
    private val dispatcher: RemoteSource,
) {
    suspend operator fun invoke(): Map<String, String> {
        AppLogger.log("HttpServer", "generate notifyers for ${repos.size} repos")
        // Register a notifier for each repository before the sync starts.
        for (index in 0 until repos.size) {
            // Null entries are skipped without callbacks, yet they stay in the list that is passed
            // to the sync.
            repos.getOrNull(index)?.let {
                // Any non-null element that is not a RepoEntity throws here, so the sync never
                // starts.
                val repo = it as RepoEntity
                val httpClient: HttpClient = clientProvider.create(IdGenerator.next())
                val key = RepoPaths.genKey(repo.id, account)
                // Start and success callbacks differ only in the value 0 or 1; the error callback
                // takes 0 and no repository id.
                val client =
                    SyncCallbacks(
                        onStart = FetchCallback(dispatcher, httpClient, 0, repo.id),
                        onSuccess = FetchCallback(dispatcher, httpClient, 1, repo.id),
                        onError = FailureCallback(dispatcher, httpClient, 0),
                    )
                RepoPaths.putWithKey(client, key)
            }
        }
        AppLogger.log("HttpServer", "will do sync for ${repos.size} repos: $repos")
        return Libgit2Helper.syncRepoList(account, repos, token, endpoint, branch, forceFlag, dryRunFlag, verboseFlag, prune, remoteName, syncMode)
    }
}
