@file:Suppress("UNCHECKED_CAST")

package app.ui2

import android.content.Context
import app.data.RepoEntity
import app.helper.Libgit2Helper
import app.notify.BranchItem
import com.github.veldevik.core.Repository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import saveable.SaveableHolder
import saveable.SaveableValue
import state.IntValue
import state.MutableValue

/** Deletes [branch] from [repo]'s local branches; [result] gets the error text, null on success. */
class DeleteBranchJob(
    private val repo: RepoEntity, private val branch: BranchItem, private val result: MutableValue<*>, second: MutableValue<*>, third: MutableValue<*>,
    fourth: MutableValue<*>, context: Context, completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val err = deleteLocalBranch(repo, branch.shortName)
        withContext(Dispatchers.Main) { (result as MutableValue<Any?>).value = err }
    }
}

/** Deletes the local branch [name] of [repo]: the error text, null on success. */
internal fun deleteLocalBranch(repo: RepoEntity, name: String): String? =
    Repository.open(repo.fullSavePath).use { Libgit2Helper.deleteLocalBranch(it, name) }.let { if (it.hasError()) it.msg else null }

/** Runs [firstAction], then [secondAction], on the main thread. */
class StateUpdateJob(
    busy: MutableValue<*>, repoState: SaveableValue<*>, second: SaveableValue<*>, first: MutableValue<*>, private val firstAction: () -> Unit,
    third: SaveableValue<*>, secondValue: MutableValue<*>, thirdValue: MutableValue<*>, index: IntValue, private val secondAction: () -> Unit,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = withContext(Dispatchers.Main) {
        firstAction()
        secondAction()
    }
}

/** Empties [listHolder] and puts both indexes back to the top, so the list loads again; [busy] goes back to false. */
class RefreshJob(
    private val busy: MutableValue<*>, private val listHolder: SaveableHolder, private val firstIndex: IntValue, private val secondIndex: IntValue,
    first: MutableValue<*>, second: MutableValue<*>, third: MutableValue<*>, context: Context, fourth: MutableValue<*>, fifth: MutableValue<*>,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = withContext(Dispatchers.Main) {
        listHolder.list().clear()
        firstIndex.intValue = 0
        secondIndex.intValue = 0
        (busy as MutableValue<Any?>).value = false
    }
}

/**
 * Creates the local branch named by [nameState] at [baseState]'s revision (HEAD when blank) in [repo]: [onStart] runs first,
 * [onResult] hears the name and the error text (null on success; an error is saved and posted as the ref screens' jobs do),
 * [onFinally] runs last.
 */
class CreateJob(
    private val nameState: MutableValue<*>, private val baseState: MutableValue<*>, private val repo: RepoEntity, private val onResult: Function2<*, *, *>,
    private val onStart: () -> Unit, private val onFinally: () -> Unit, completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        withContext(Dispatchers.Main) { onStart() }
        try {
            val name = (nameState.value as String).trim()
            val base = (baseState.value as String?).orEmpty().ifBlank { "HEAD" }
            val err = try {
                Repository.open(repo.fullSavePath).use { Libgit2Helper.createLocalBranch(it, name, base) }.let { if (it.hasError()) it.msg else null }
            } catch (e: Exception) {
                e.localizedMessage ?: e.toString()
            }
            err?.let { app.ui.refs.reportRefError(repo, it, true) }
            withContext(Dispatchers.Main) { (onResult as (Any?, Any?) -> Any?)(name, err) }
        } finally {
            withContext(Dispatchers.Main) { onFinally() }
        }
    }
}
