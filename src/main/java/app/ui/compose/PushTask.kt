package app.ui.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import app.data.RepoEntity
import app.data.schema.ConfirmCallback
import app.helper.Libgit2Helper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Pushes [repo]'s current branch to its push remote with the saved credential; a failure's text goes to [onError]. */
class PushTask(
    updateText: Function3<*, *, *, *>, private val repo: RepoEntity, context: Context, mergeType: MutableState<*>,
    conflictCallback: Function2<*, *, *>, db: ConfirmCallback, private val onError: Function1<*, *>, completion: Continuation<*>?,
) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        val err = try {
            Libgit2Helper.pushRepo(repo, "", "", false, false, null)
            null
        } catch (e: Exception) {
            e.localizedMessage ?: e.toString()
        }
        if (err != null) withContext(Dispatchers.Main) { (onError as (Any?) -> Any?)(err) }
    }
}
