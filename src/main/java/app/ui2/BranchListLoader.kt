package app.ui2

import android.content.Context
import app.callbacks.DbContainer
import app.ui.refs.loadBranches
import com.github.veldevik.core.Repository
import com.github.veldevik.core.Submodule
import r8.Ref as CommitRef
import r8.RefList as RefListState

/**
 * The branch list's first load for repo [repoId]: the repo goes into [repoHolder], the local
 * branches into [branchList], the remote ones into [remoteList], the current one into [currentBranch],
 * the repo's state (merge, rebase) into [repoState]; a repo that can't be opened puts its error into [errorMsg].
 */
class BranchListLoader(
    private val branchList: RefListState, private val repoId: String, private val repoHolder: CommitRef,
    private val currentBranch: v0.y0_2<Any?>, private val errorMsg: v0.y0_2<Any?>, private val repoState: v0.y0_2<Any?>,
    actionHolder: v0.y0_2<Any?>, contextHolder: v0.y0_2<Any?>, private val remoteList: RefListState,
    private val continuation: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        repoHolder.value = DbContainer.repoRepository.getById(repoId) ?: return
        val branches = try {
            loadBranches(repoId)
        } catch (e: Exception) {
            errorMsg.value = e.localizedMessage ?: e.toString()
            null
        } ?: return
        repoState.value = branches.state
        branchList.list().run { clear(); addAll(branches.local) }
        remoteList.list().run { clear(); addAll(branches.remote) }
        currentBranch.value = branches.local.firstOrNull { it.current }?.name ?: ""
    }
}

/** The submodule list's first load for repo [repoId]: all names into [all], those [filter] keeps into [shown]. */
class SubmoduleListLoader(
    private val all: RefListState, private val shown: RefListState, private val repoId: String,
    private val repoHolder: CommitRef, private val selected: RefListState, private val onLoaded: Function0<*>,
    private val filter: FilterPredicate, stateC: v0.y0_2<Any?>, context: Context, private val continuation: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val entity = DbContainer.repoRepository.getById(repoId) ?: return
        repoHolder.value = entity
        val names = Repository.open(entity.fullSavePath).use { repo -> Submodule.list(repo).map { it.name() } }
        all.list().run { clear(); addAll(names) }
        shown.list().run { clear(); addAll(names.filter(filter)) }
        selected.list().clear()
        onLoaded.invoke()
    }
}

/** Keeps the items whose text holds [keyword], ignoring case; a blank keyword keeps all. */
class FilterPredicate(private val keyword: String, private val keywordState: v0.y0_2<Any?>, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = keyword.isBlank() || item.toString().contains(keyword, ignoreCase = true)
}

/** Reloads the stored repo [repoId] into [repoHolder]; runs [onLoaded] after when it is a plain callback. */
class ListRefreshTask(
    stateA: v0.y0_2<Any?>, private val repoHolder: CommitRef, loadingOn: CommitRef, stateC: v0.y0_2<Any?>,
    private val repoId: String, stateHolder: v0.y0_2<Any?>, actionHolder: v0.y0_2<Any?>,
    private val onLoaded: Function<*>, contextHolder: v0.y0_2<Any?>, listHolder: v0.y0_2<Any?>,
    dataHolder: v0.y0_2<Any?>, private val continuation: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        repoHolder.value = DbContainer.repoRepository.getById(repoId) ?: return
        (onLoaded as? Function0<*>)?.invoke()
    }
}

/** Reloads the stored repo [repoId] into [repoHolder]. */
class ListLoadTask(
    private val repoId: String, stateA: v0.y0_2<Any?>, private val repoHolder: CommitRef, loadingOn: CommitRef,
    stateC: v0.y0_2<Any?>, loadingOff: v0.d1_2, listHolder: v0.d1_2, dataHolder: CommitRef,
    stateHolder: v0.y0_2<Any?>, actionHolder: v0.y0_2<Any?>, contextHolder: v0.d1_2, private val continuation: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        repoHolder.value = DbContainer.repoRepository.getById(repoId) ?: return
    }
}
