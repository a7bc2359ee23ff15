/*
 * Calls the runner once for the repo, labelled "sync" for kinds 0, 1 and 3 and "pull" for every
 * other kind, with a SyncStep that gets the same kind.
 */
package app.ui.compose

class SyncPullCoroutine(
    private val runner: suspend (Any?, String, Any?) -> Any?,
    private val repo: Any?,
    private val action: Any?,
    private val kind: Int
) {
    suspend fun run() {
        when (kind) {
            0, 1, 3 -> {
                runner(repo, "sync", SyncStep(action, repo, null, kind))
            }
            else -> {
                runner(repo, "pull", SyncStep(action, repo, null, kind))
            }
        }
    }
}
