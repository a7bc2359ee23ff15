/*
 * Suspending wrapper that runs the stored operation on the repo, passing an OperationBody built
 * from the same repo, context, state and callback. Kind 0 builds the body with kind 0, and every
 * other kind builds it with kind 1.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import app.data.RepoEntity

class OperationCoroutine(
    val operation: suspend (RepoEntity, OperationBody) -> Unit,
    val repo: RepoEntity,
    val context: Context,
    val state: MutableState<Any?>,
    val callback: (Any?, Any?) -> Any?,
    val kind: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val repo = this.repo
                operation(repo, OperationBody(repo, context, state, callback, null, 0))
            }
            else -> {
                val repo = this.repo
                operation(repo, OperationBody(repo, context, state, callback, null, 1))
            }
        }
    }
}
