/*
 * Pushes a stored repo as a suspending function, either through the helper's whole-repo push or
 * with one explicit refspec, then reports on the main dispatcher. The private constructor holds
 * every setting. The first public constructor builds the whole-repo push with only an error
 * callback; the second builds the refspec push with loading, result and finally callbacks.
 * Exceptions are turned into message text instead of being thrown, so the callbacks run after
 * every attempt.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import app.data.RepoEntity
import app.data.schema.ConfirmCallback
import app.helper.Libgit2Helper
import com.catpuppyapp.puppygit.play.pro.R
import com.github.veldevik.core.Repository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pushes [repo]: its current branch to its push remote, or the local branch [local] to [remoteBranch] on [remote] (forced
 * when [force]), with the saved credential. A failure's text goes to [onError]; [onResult] hears whether it worked and the
 * error text; [onFinally] runs last.
 */
class PushTask private constructor(
    private val repo: RepoEntity, private val context: Context, private val local: String, private val remoteBranch: String,
    private val remote: String, private val force: Boolean, private val showLoading: ((String) -> Unit)?,
    private val onResult: Function2<*, *, *>?, private val onFinally: (() -> Unit)?, private val onError: Function1<*, *>?,
) : suspend () -> Unit {
    /**
     * Passing an empty local branch is what makes invoke take the whole-repo push path.
     */
    constructor(
        updateText: Function3<*, *, *, *>, repo: RepoEntity, context: Context, mergeType: MutableState<*>,
        conflictCallback: Function2<*, *, *>, db: ConfirmCallback, onError: Function1<*, *>, completion: Continuation<*>?,
    ) : this(repo, context, "", "", "", false, null, null, null, onError)

    /**
     * force is the negation of isFirstMode, so isFirstMode false produces a forced refspec.
     */
    constructor(
        local: String, remoteBranch: String, remote: String, isFirstMode: Boolean, repo: RepoEntity, context: Context,
        showLoading: (String) -> Unit, onResult: Function2<*, *, *>, onFinally: () -> Unit, completion: Continuation<*>?,
    ) : this(repo, context, local, remoteBranch, remote, !isFirstMode, showLoading, onResult, onFinally, null)

    override suspend fun invoke() {
        // The loading text is shown on the main dispatcher before any git work starts.
        showLoading?.let { withContext(Dispatchers.Main) { it(context.getString(R.string.pushing)) } }
        val err = try {
            // An empty local name selects the helper's push of the repo as saved.
            if (local.isEmpty()) {
                Libgit2Helper.pushRepo(repo, "", "", false, false, null)
            } else {
                // A leading + asks git to force the update: pushing local dev to remote main with
                // force gives "+refs/heads/dev:refs/heads/main".
                val refspec = (if (force) "+" else "") + "refs/heads/$local:refs/heads/$remoteBranch"
                // The saved credential of the named remote is looked up on each push, and use
                // closes the repository afterwards.
                Repository.open(repo.fullSavePath).use { Libgit2Helper.push(it, remote, listOf(refspec), Libgit2Helper.getRemoteCredential(repo.id, remote, true)) }
            }
            null
        } catch (e: Exception) {
            // An exception with no message falls back to its toString, so a failure always carries
            // some text.
            e.localizedMessage ?: e.toString()
        }
        withContext(Dispatchers.Main) {
            // Callbacks run in a fixed order: onError hears only failures, onResult hears every
            // outcome as (succeeded, error text or null), and onFinally runs last.
            if (err != null) (onError as ((Any?) -> Any?)?)?.invoke(err)
            (onResult as ((Any?, Any?) -> Any?)?)?.invoke(err == null, err)
            onFinally?.invoke()
        }
    }
}
