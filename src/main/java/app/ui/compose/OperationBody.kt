package app.ui.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import app.data.RepoEntity
import app.helper.Libgit2Helper
import com.github.veldevik.core.Repository
import kotlin.coroutines.Continuation

/**
 * The body of a merge (kind 1) or a rebase (kind 0) of [repo] onto the revision [state] holds;
 * [callback] hears whether it failed and its message.
 */
class OperationBody(
    val repo: RepoEntity,
    val context: Context,
    val state: MutableState<Any?>,
    val callback: (Any?, Any?) -> Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val rev = state.value.toString()
        val ret = Repository.open(repo.fullSavePath).use {
            if (kind == 1) Libgit2Helper.mergeOneHead(it, rev, "", "") else Libgit2Helper.rebase(it, rev)
        }
        callback(ret.hasError(), ret.msg)
    }
}
