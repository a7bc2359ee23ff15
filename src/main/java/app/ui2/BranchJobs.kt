@file:Suppress("UNCHECKED_CAST")

package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.callbacks.DbContainer
import app.data.RepoEntity
import app.notify.BranchItem
import app.remote.RemoteSource
import app.state.ValueListHolder
import com.catpuppyapp.puppygit.play.pro.R
import com.github.veldevik.core.Remote
import com.github.veldevik.core.Repository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import r8.Ref

/** Opens the sync sheet on [item] at its first page; with no entries in [listHolder] the no-change dialog names the branch. */
class SyncTask(
    private val item: BranchItem, private val sheetItem: MutableState<*>, private val sheetShow: MutableIntState, private val page: MutableState<*>,
    private val listHolder: ValueListHolder, sheetCallback: MutableState<*>, filter: MutableState<*>, private val noChangeShow: MutableState<*>,
    private val noChangeText: MutableState<*>, completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke(): Unit = withContext(Dispatchers.Main) {
        (sheetItem as MutableState<Any?>).value = item
        (page as MutableState<Any?>).value = 0
        if (listHolder.list().isEmpty()) {
            (noChangeText as MutableState<Any?>).value = item.shortName
            (noChangeShow as MutableState<Any?>).value = true
        } else {
            sheetShow.intValue++
        }
    }
}

/**
 * Deletes [branch] from [repo]'s local branches; on success drops it from [rows] and [items] (list holders) and puts the
 * done text in [message], else the error, which like the ref screens' jobs it saves as the repo's error and posts.
 */
class DeleteBranchTask(
    private val repo: RepoEntity, private val message: MutableState<*>, private val branch: BranchItem, private val context: Context,
    private val rows: MutableState<*>, private val items: MutableState<*>, completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val name = branch.shortName
        val err = try {
            deleteLocalBranch(repo, name)
        } catch (e: Exception) {
            e.localizedMessage ?: e.toString()
        }
        err?.let { app.ui.refs.reportRefError(repo, it, true) }
        withContext(Dispatchers.Main) {
            if (err == null) {
                (rows as r8.RefList).list().removeAll { (it as? app.ui.refs.BranchRow)?.name == name }
                (items as r8.RefList).list().removeAll { (it as? BranchItem)?.shortName == name }
            }
            (message as MutableState<Any?>).value = err ?: context.getString(R.string.done)
        }
    }
}

/** Deletes the remote [name] of the stored repo [repoId]; [result] gets the error (null on success), then [afterFinished] runs. */
class DeleteTask(
    private val result: MutableState<*>, context: Context, private val name: String, source: RemoteSource, private val afterFinished: () -> Unit,
    private val repoId: String, completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val err = try {
            val entity = DbContainer.repoRepository.getById(repoId) ?: throw IllegalArgumentException("repo not found")
            Repository.open(entity.fullSavePath).use { Remote.delete(it, name) }
            null
        } catch (e: Exception) {
            e.localizedMessage ?: e.toString()
        }
        withContext(Dispatchers.Main) {
            (result as MutableState<Any?>).value = err
            afterFinished()
        }
    }
}

/** Fills [listHolder] with [target]'s entries; unless [keepSelections], the option and custom buttons go back to unpressed. */
class LoadTask(
    private val target: f1.r_2, context: Context, private val optPressed: MutableState<*>, private val customPressed: MutableState<*>,
    private val listHolder: ValueListHolder, private val keepSelections: Boolean, completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = withContext(Dispatchers.Main) {
        val entries = target.toList()
        listHolder.list().run { clear(); addAll(entries) }
        if (!keepSelections) {
            (optPressed as MutableState<Any?>).value = false
            (customPressed as MutableState<Any?>).value = false
        }
    }
}

/** Puts the commit held by [commit] as the compare target, then runs [afterCompare]. */
class CompareTask(
    private val commit: Ref, context: Context, pref: MutableState<*>, private val afterCompare: () -> Unit, private val target: MutableState<*>,
    completion: Continuation<*>?, @JvmField val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = withContext(Dispatchers.Main) {
        (target as MutableState<Any?>).value = commit.get()
        afterCompare()
    }
}

/**
 * Loads the state a dialog was opened for. Kind 0 runs [first]; kind 1 puts the edited text ([third]) in the value state
 * ([fourth]) and empties the message ([fifth]); kind 2 runs [second], then [seventh].
 */
class LoadStateTask private constructor(
    @JvmField val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    private val fifth: Any?, private val seventh: Any?,
) : suspend () -> Unit {
    constructor(
        loadDateFromCommit: () -> Unit, highlightFileTree: Function1<*, *>, restoreFromDate: Function1<*, *>,
        restoreFromCommit: Function2<*, *, *>, showCompare: Function2<*, *, *>, completion: Continuation<*>?,
    ) : this(0, loadDateFromCommit, null, null, null, null, null)

    constructor(
        repoState: saveable.SaveableValue<*>, original: String, edited: String, value: state.MutableValue<*>, message: state.MutableValue<String>,
        second: state.MutableValue<*>, context: Context, completion: Continuation<*>?,
    ) : this(1, repoState, original, edited, value, message, null)

    constructor(
        repoState: saveable.SaveableValue<*>, firstAction: () -> Unit, context: Context, value: state.MutableValue<*>, holder: saveable.SaveableValue<*>,
        settings: diff.CompareSettings, secondAction: () -> Unit, completion: Continuation<*>?,
    ) : this(2, repoState, firstAction, null, value, holder, secondAction)

    override suspend fun invoke() = withContext(Dispatchers.Main) {
        when (kind) {
            0 -> (first as () -> Unit)()
            1 -> {
                (fourth as MutableState<Any?>).value = third
                (fifth as MutableState<Any?>).value = ""
            }
            else -> {
                (second as () -> Unit)()
                (seventh as () -> Unit)()
            }
        }
    }
}

/** Hands the repo [repoId] to [onRepo], then runs [afterLoad]. */
class CommitTask(
    private val repoId: String, private val onRepo: Function1<*, *>, restoreFromDate: Function2<*, *, *>, private val afterLoad: () -> Unit,
    callback: String, completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val repo = DbContainer.repoRepository.getById(repoId)
        withContext(Dispatchers.Main) {
            (onRepo as (Any?) -> Any?)(repo)
            afterLoad()
        }
    }
}
