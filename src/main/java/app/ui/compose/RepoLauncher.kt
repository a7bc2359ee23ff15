/*
 * Maps a repo to a Job by passing launchBlock the repo and a RepoSyncBlock that carries the sync,
 * pull and repo-source callbacks and the context. Kind only selects the block's last argument: 3
 * for kind 0 and 4 for every other kind. The Job comes straight from launchBlock.
 */
package app.ui.compose

import android.content.Context
import kotlinx.coroutines.Job

class RepoLauncher(
    private val launchBlock: (Any?, Any?) -> Job,
    private val syncAction: (Any?, Any?, Any?, Any?) -> Unit,
    private val context: Context,
    private val repoSource: suspend (Any?, String, Any?) -> Any?,
    private val pullAction: (Any?, Any?) -> Job,
    private val kind: Int
) : (Any?) -> Job {
    override fun invoke(curRepo: Any?): Job {
        // Any value other than 0, negatives included, takes the else branch and yields a
        // RepoSyncBlock with argument 4.
        return if (kind == 0) {
            launchBlock(
                curRepo,
                RepoSyncBlock(
                    syncAction,
                    curRepo,
                    context,
                    repoSource,
                    pullAction,
                    null,
                    3
                )
            )
        } else {
            launchBlock(
                curRepo,
                RepoSyncBlock(
                    syncAction,
                    curRepo,
                    context,
                    repoSource,
                    pullAction,
                    null,
                    4
                )
            )
        }
    }
}
