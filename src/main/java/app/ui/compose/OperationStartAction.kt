/*
 * Click handler that pairs a progress message with an OperationCoroutine and hands both, together
 * with the loading on and off callbacks, to LoadingJobs.launchWithLoading.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import app.core.LoadingJobs
import app.data.RepoEntity
import com.catpuppyapp.puppygit.play.pro.R

/**
 * Starts a merge (kind 0) or a rebase (other kinds) in the background.
 */
class OperationStartAction(
    val loadingOn: (Any?) -> Any?,
    val loadingOff: () -> Any?,
    val context: Context,
    val operation: suspend (RepoEntity, OperationBody) -> Unit,
    val repo: RepoEntity,
    val state: MutableState<Any?>,
    val callback: (Any?, Any?) -> Any?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val context = this.context
                val text = context.getString(R.string.merging)
                // The kinds cross over here: this merge branch builds the coroutine with kind 1,
                // which yields OperationBody kind 1. The rebase branch below uses kind 0, which
                // yields body kind 0.
                val action = OperationCoroutine(operation, repo, context, state, callback, 1)
                LoadingJobs.launchWithLoading(loadingOn, loadingOff, text, block = action)
            }
            else -> {
                val context = this.context
                val text = context.getString(R.string.rebasing)
                val action = OperationCoroutine(operation, repo, context, state, callback, 0)
                LoadingJobs.launchWithLoading(loadingOn, loadingOff, text, block = action)
            }
        }
        return Unit
    }
}
