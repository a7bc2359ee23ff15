package app.ui.compose

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

/**
 * The block RepoLauncher launches for a repo card: kind 3 syncs [curRepo], kind 4 pulls it, each
 * through [repoSource] as SyncPullCoroutine does.
 */
class RepoSyncBlock(
    val syncAction: (Any?, Any?, Any?, Any?) -> Unit,
    val curRepo: Any?,
    val context: Context,
    val repoSource: suspend (Any?, String, Any?) -> Any?,
    val pullAction: (Any?, Any?) -> Job,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (kind == 3) {
            SyncPullCoroutine(repoSource, curRepo, syncAction, 3).run()
        } else {
            SyncPullCoroutine(repoSource, curRepo, pullAction, 4).run()
        }
    }
}
