/*
 * Turns a UI action into one call: each instance is a no-argument function that, when invoked,
 * picks a branch by its stage number, casts its nine untyped slots back to the types that branch
 * expects, and hands a task to launchJob. Most branches first clear a dialog's visibility state,
 * then take a loading message from a string resource via the given Context, and pass the
 * loading-on and loading-off callbacks and that message together with the task. The stages cover
 * syncing a branch, deleting a branch, deleting a named target, pushing, clearing a search filter,
 * loading, comparing, restoring, loading state and loading a repository's commits. Each
 * constructor writes its arguments into slots, and invoke reads them back by slot, so the two must
 * agree: an argument placed in the wrong slot fails with a cast exception only when the function
 * runs, not when it is built.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.common.CallbackAdapter
import app.data.RepoEntity
import app.data.schema.ConfirmCallback
import app.events.RequestQueue
import app.filter.FilterSource
import app.filter.ListFilter
import app.notify.BranchItem
import app.remote.RemoteSource
import r8.Ref as ValueHolder
import app.state.ValueListHolder
import app.text.TextRequest
import app.text.TextValue
import app.ui.compose.ActionAdapter
import app.ui.compose.PushTask
import app.ui3.RestoreTask
import app.callbacks.AppContext
import app.utils.BackgroundJob
import app.utils.launchJob
import com.catpuppyapp.puppygit.play.pro.R

// Each public constructor fixes the stage and decides what the nine slots hold.
class BranchActionTask private constructor(
    private val stage: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val eighth: Any?,
    private val ninth: Any?
) : () -> Any? {

    /**
     * Casts such as MutableState<Boolean> are unchecked because generic types are erased, so only
     * the raw MutableState type is tested at runtime. A state that holds a non-Boolean passes the
     * cast and fails later, on its first read or write.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Stages 0 to 8 have their own branches. Stage 9, set only by the constructor that takes a
        // RepoEntity, falls through to else. The main constructor is private, so stage can only
        // take the values the public constructors set.
        when (stage) {
            // The Unit.also block only gives the branch a body; its value is thrown away, and the
            // function ends at the final return Unit unless a branch returns first.
            0 -> Unit.also {
                val commitGetter = first as ValueHolder
                val syncBpItem = sixth as MutableState<*>
                val syncBpShow = eighth as MutableIntState
                val syncBpPagerState = second as MutableState<*>
                val syncListHolder = ninth as ValueListHolder
                val syncBpCallback = third as MutableState<*>
                val syncFilter = fourth as MutableState<*>
                val syncNoChangeDialogShow = fifth as MutableState<*>
                val syncNoChangeDialogText = seventh as MutableState<*>
                // The item is read from the holder when the function runs, not when it is built,
                // so whatever the holder contains at invoke time is used.
                val item = commitGetter.get() as BranchItem
                // Unlike most stages, sync passes only the job, with no loading callbacks or
                // message, so no loading indicator is shown for it.
                launchJob(
                    job = SyncTask(
                        item,
                        syncBpItem,
                        syncBpShow,
                        syncBpPagerState,
                        syncListHolder,
                        syncBpCallback,
                        syncFilter,
                        syncNoChangeDialogShow,
                        syncNoChangeDialogText,
                        null
                    )
                )
            }
            1 -> Unit.also {
                val deleteBranchConfirmShow = sixth as MutableState<Boolean>
                val repoHolder = first as ValueHolder
                val branchHolder = fifth as ValueHolder
                val loadingOn = seventh as (String) -> Unit
                val loadingOff = eighth as () -> Unit
                val appContext = ninth as Context
                val deleteBranchConfirmShowRemote = second as MutableState<*>
                val deleteBranchConfirmBranch = third as MutableState<*>
                val deleteBranchConfirmIsSelected = fourth as MutableState<*>
                // The confirm dialog is hidden before the holders are read and the job is
                // launched, so it closes even if a later cast throws.
                deleteBranchConfirmShow.value = false
                val repo = repoHolder.get() as RepoEntity
                val branchItem = branchHolder.get() as BranchItem
                // The message is resolved through the given Context, so it follows that context's
                // locale and resources.
                val loadingText = appContext.getString(R.string.deleting_branch)
                launchJob(
                    loadingOn,
                    loadingOff,
                    loadingText,
                    job = DeleteBranchTask(
                        repo,
                        deleteBranchConfirmShowRemote,
                        branchItem,
                        appContext,
                        deleteBranchConfirmBranch,
                        deleteBranchConfirmIsSelected,
                        null
                    )
                )
            }
            // Deletes the target whose name sits in a state, after hiding its confirm dialog.
            2 -> Unit.also {
                val deleteConfirmShow = sixth as MutableState<Boolean>
                val targetNameState = second as State<*>
                val loadingOn = first as (String) -> Unit
                val loadingOff = fourth as () -> Unit
                val activityContext = fifth as Context
                val deleteState = third as MutableState<*>
                val repoId = seventh as RemoteSource
                val afterFinished = eighth as () -> Unit
                val requireCommitTodo = ninth as String
                // The dialog is hidden first, and then the name is read from targetNameState at
                // invoke time.
                deleteConfirmShow.value = false
                // A null in targetNameState makes this cast to non-null String throw, after the
                // dialog has already been hidden.
                val targetName = targetNameState.value as String
                val loadingText = activityContext.getString(R.string.deleting)
                launchJob(
                    loadingOn,
                    loadingOff,
                    loadingText,
                    job = DeleteTask(deleteState, activityContext, targetName, repoId, afterFinished, requireCommitTodo, null)
                )
            }
            // The push stage is the only launched stage here that clears no dialog state before it
            // starts.
            3 -> Unit.also {
                val commitGetter = first as ValueHolder
                val loadingOn = second as (String) -> Unit
                val loadingOff = third as () -> Unit
                val activityContext = fourth as Context
                val updateSyncNoChangeDialogText = fifth as Function3<*, *, *, *>
                val deleteBranchConfirmIsSelectedMergeType = sixth as MutableState<*>
                val conflictOptionsCallback = seventh as Function2<*, *, *>
                val confirmCallback = eighth as ConfirmCallback
                val initErrorMsg = ninth as Function1<*, *>
                // The repository is read from the holder at invoke time and passed to PushTask
                // together with the callbacks from the seventh to ninth slots.
                val repo = commitGetter.get() as RepoEntity
                val loadingText = activityContext.getString(R.string.pushing)
                launchJob(
                    loadingOn,
                    loadingOff,
                    loadingText,
                    job = PushTask(
                        updateSyncNoChangeDialogText,
                        repo,
                        activityContext,
                        deleteBranchConfirmIsSelectedMergeType,
                        conflictOptionsCallback,
                        confirmCallback,
                        initErrorMsg,
                        null
                    )
                )
            }
            // Clears a search: hides three UI states, empties the text and the list filter
            // keyword, sends an empty text request, and then starts a background filter job.
            4 -> Unit.also {
                val firstShowState = sixth as MutableState<Boolean>
                val secondShowState = second as MutableState<Boolean>
                val onTextCleared = fifth as (String) -> Unit
                val textState = third as MutableState<TextValue>
                val filterHolder = first as ValueHolder
                val afterClear = seventh as () -> Unit
                val thirdShowState = fourth as MutableState<Boolean>
                val queueHolder = eighth as ValueHolder
                val filterSource = ninth as FilterSource
                // The single false value is written to all three show states, so each of them ends
                // up hidden.
                val hidden = false
                firstShowState.value = hidden
                secondShowState.value = hidden
                // This must run before textState is replaced, so the callback gets the text that
                // was typed, not the empty value.
                onTextCleared(textState.value.text)
                // The same empty TextValue instance is written to textState and sent in the
                // TextRequest below.
                val emptyText = TextValue("")
                textState.value = emptyText
                val listFilter = filterHolder.get() as ListFilter
                listFilter.keyword = ""
                afterClear()
                thirdShowState.value = hidden
                val requestQueue = queueHolder.get() as RequestQueue
                val context = AppContext.context()
                // The request carries the application context from AppContext, not an activity
                // context, together with the flag true.
                requestQueue.submit(TextRequest(context, emptyText), true)
                // This stage returns launchJob's result instead of Unit, so callers may get a
                // value other than Unit from invoke.
                return launchJob(job = BackgroundJob(filterSource, null, 3))
            }
            // Hides the loading dialog, reads the keep-selections flag and launches LoadTask with
            // the highlight states and list holder.
            5 -> Unit.also {
                val loadingDialogShow = sixth as MutableState<Boolean>
                val keepSelectionsState = second as State<*>
                val loadingOn = first as (String) -> Unit
                val loadingOff = fifth as () -> Unit
                val activityContext = seventh as Context
                val target = eighth as f1.r_2
                val highlightIsOptPressed = third as MutableState<*>
                val highlightShowCustomPressed = fourth as MutableState<*>
                val highlightListHolder = ninth as ValueListHolder
                loadingDialogShow.value = false
                // A null or non-Boolean value in keepSelectionsState makes this cast throw after
                // the dialog has been hidden.
                val keepSelections = keepSelectionsState.value as Boolean
                val loadingText = activityContext.getString(R.string.loading)
                launchJob(
                    loadingOn,
                    loadingOff,
                    loadingText,
                    job = LoadTask(
                        target,
                        activityContext,
                        highlightIsOptPressed,
                        highlightShowCustomPressed,
                        highlightListHolder,
                        keepSelections,
                        null
                    )
                )
            }
            // Either shows the compare view at once or runs a comparison job first.
            6 -> Unit.also {
                val showCompareState = sixth as State<*>
                val showCompare = fourth as () -> Unit
                val loadingOn = fifth as () -> Unit
                val loadingOff = seventh as () -> Unit
                val commitId = first as ValueHolder
                val appContext = eighth as Context
                val prefState = second as MutableState<*>
                val afterCompare = ninth as () -> Unit
                val targetState = third as MutableState<*>
                // When the flag in showCompareState is true, showCompare is called directly and no
                // job is launched, so no loading callbacks run.
                if (showCompareState.value as Boolean) {
                    showCompare()
                } else {
                    // In this stage loadingOn is a no-argument function, unlike the (String) ->
                    // Unit of the other stages. It reaches launchJob only inside CallbackAdapter,
                    // and loadingOff only inside ActionAdapter. The message is a literal, not a
                    // string resource.
                    launchJob(
                        CallbackAdapter(6, loadingOn),
                        ActionAdapter(1, loadingOff),
                        "Comparing...",
                        job = CompareTask(commitId, appContext, prefState, afterCompare, targetState, null, 4)
                    )
                }
            }
            // Hides the restore dialog and launches RestoreTask with the commit holder and three
            // strings from the last three slots.
            7 -> Unit.also {
                val restoreDialogShow = sixth as MutableState<Boolean>
                val loadingOn = second as (String) -> Unit
                val loadingOff = third as () -> Unit
                val activityContext = fourth as Context
                val commit = first as ValueHolder
                val afterRestore = fifth as () -> Unit
                val requireCommitTodo = seventh as String
                val requireShortOidStrTodo = eighth as String
                val oidStr = ninth as String
                // The commit holder itself is passed to RestoreTask and is not read here.
                restoreDialogShow.value = false
                val loadingText = activityContext.getString(R.string.restoring)
                launchJob(
                    loadingOn,
                    loadingOff,
                    loadingText,
                    job = RestoreTask(commit, activityContext, afterRestore, requireCommitTodo, requireShortOidStrTodo, oidStr, null)
                )
            }
            // Hides the load dialog and launches LoadStateTask with the five callbacks from the
            // fourth, fifth and seventh to ninth slots.
            8 -> Unit.also {
                val loadDialogShow = sixth as MutableState<Boolean>
                val loadingOn = first as (String) -> Unit
                val loadingOff = second as () -> Unit
                val activityContext = third as Context
                val loadDateFromCommit = fourth as () -> Unit
                val highlightFileTree = fifth as Function1<*, *>
                val restoreFromDate = seventh as Function1<*, *>
                val restoreFromCommit = eighth as Function2<*, *, *>
                val showCompare = ninth as Function2<*, *, *>
                loadDialogShow.value = false
                val loadingText = activityContext.getString(R.string.loading)
                launchJob(
                    loadingOn,
                    loadingOff,
                    loadingText,
                    job = LoadStateTask(loadDateFromCommit, highlightFileTree, restoreFromDate, restoreFromCommit, showCompare, null)
                )
            }
            else -> Unit.also {
                // Reached for stage 9: it runs beforeLoad, then loads commits for the repository.
                val beforeLoad = first as () -> Unit
                val repo = sixth as RepoEntity
                val loadingOn = second as (String) -> Unit
                val loadingOff = third as () -> Unit
                val appContext = fourth as Context
                val enablePerFileHistory = fifth as Function1<*, *>
                val restoreFromDate = seventh as Function2<*, *, *>
                val currentRepoId = eighth as () -> Unit
                val callback = ninth as String
                // beforeLoad runs synchronously before the loading message is fetched and before
                // launchJob, so anything it sets is already in place when the job starts.
                beforeLoad()
                // Only the repository id reaches CommitTask, not the entity, so later changes to
                // the entity do not affect the job.
                val repoId = repo.id
                val loadingText = appContext.getString(R.string.loading)
                // Like stage 4, this returns launchJob's result rather than Unit.
                return launchJob(
                    loadingOn,
                    loadingOff,
                    loadingText,
                    job = CommitTask(repoId, enablePerFileHistory, restoreFromDate, currentRepoId, callback, null)
                )
            }
        }
        // Stages 0 to 3 and 5 to 8 end here and yield Unit.
        return Unit
    }

    /**
     * Builds a push action (stage 3). Here the slots follow the parameter order, first to ninth.
     */
    constructor(
        commitGetter: ValueHolder,
        loadingOn: (String) -> Unit,
        loadingOff: () -> Unit,
        activityContext: Context,
        updateSyncNoChangeDialogText: Function3<*, *, *, *>,
        deleteBranchConfirmIsSelectedMergeType: MutableState<*>,
        conflictOptionsCallback: Function2<*, *, *>,
        confirmCallback: ConfirmCallback,
        initErrorMsg: Function1<*, *>
    ) : this(
        3,
        first = commitGetter,
        second = loadingOn,
        third = loadingOff,
        fourth = activityContext,
        fifth = updateSyncNoChangeDialogText,
        sixth = deleteBranchConfirmIsSelectedMergeType,
        seventh = conflictOptionsCallback,
        eighth = confirmCallback,
        ninth = initErrorMsg
    )

    /**
     * Builds a sync action (stage 0). The slots do not follow the parameter order: for example,
     * syncBpItem, the second parameter, goes to sixth, and syncListHolder goes to ninth, matching
     * where stage 0 reads them.
     */
    constructor(
        commitGetter: ValueHolder,
        syncBpItem: MutableState<*>,
        syncBpShow: MutableIntState,
        syncBpPagerState: MutableState<*>,
        syncListHolder: ValueListHolder,
        syncBpCallback: MutableState<*>,
        syncFilter: MutableState<*>,
        syncNoChangeDialogShow: MutableState<*>,
        syncNoChangeDialogText: MutableState<*>
    ) : this(
        0,
        first = commitGetter,
        second = syncBpPagerState,
        third = syncBpCallback,
        fourth = syncFilter,
        fifth = syncNoChangeDialogShow,
        sixth = syncBpItem,
        seventh = syncNoChangeDialogText,
        eighth = syncBpShow,
        ninth = syncListHolder
    )

    /**
     * Builds the commit-loading action. Stage 9 has no branch of its own and is handled by else.
     * The repo goes to sixth, and beforeLoad goes to first so it can run before launch.
     */
    constructor(
        beforeLoad: () -> Unit,
        repo: RepoEntity,
        loadingOn: (String) -> Unit,
        loadingOff: () -> Unit,
        appContext: Context,
        enablePerFileHistory: Function1<*, *>,
        restoreFromDate: Function2<*, *, *>,
        currentRepoId: () -> Unit,
        callback: String
    ) : this(
        9,
        first = beforeLoad,
        second = loadingOn,
        third = loadingOff,
        fourth = appContext,
        fifth = enablePerFileHistory,
        sixth = repo,
        seventh = restoreFromDate,
        eighth = currentRepoId,
        ninth = callback
    )

    /**
     * Builds a branch-delete action (stage 1). As in stages 2, 5, 7 and 8, the dialog flag that
     * invoke clears first is placed in sixth.
     */
    constructor(
        deleteBranchConfirmShow: MutableState<Boolean>,
        repoHolder: ValueHolder,
        branchHolder: ValueHolder,
        loadingOn: (String) -> Unit,
        loadingOff: () -> Unit,
        appContext: Context,
        deleteBranchConfirmShowRemote: MutableState<*>,
        deleteBranchConfirmBranch: MutableState<*>,
        deleteBranchConfirmIsSelected: MutableState<*>
    ) : this(
        1,
        first = repoHolder,
        second = deleteBranchConfirmShowRemote,
        third = deleteBranchConfirmBranch,
        fourth = deleteBranchConfirmIsSelected,
        fifth = branchHolder,
        sixth = deleteBranchConfirmShow,
        seventh = loadingOn,
        eighth = loadingOff,
        ninth = appContext
    )

    /**
     * Builds a compare action (stage 6). Here loadingOn is () -> Unit, which matches how stage 6
     * casts fifth before wrapping it. sixth holds a flag that is only read, never cleared.
     */
    constructor(
        showCompareState: MutableState<Boolean>,
        showCompare: () -> Unit,
        loadingOn: () -> Unit,
        loadingOff: () -> Unit,
        commitId: ValueHolder,
        appContext: Context,
        prefState: MutableState<*>,
        afterCompare: () -> Unit,
        targetState: MutableState<*>
    ) : this(
        6,
        first = commitId,
        second = prefState,
        third = targetState,
        fourth = showCompare,
        fifth = loadingOn,
        sixth = showCompareState,
        seventh = loadingOff,
        eighth = appContext,
        ninth = afterCompare
    )

    /**
     * Builds a restore action (stage 7). The three strings go to the seventh, eighth and ninth
     * slots, in parameter order.
     */
    constructor(
        restoreDialogShow: MutableState<Boolean>,
        loadingOn: (String) -> Unit,
        loadingOff: () -> Unit,
        activityContext: Context,
        commit: ValueHolder,
        afterRestore: () -> Unit,
        requireCommitTodo: String,
        requireShortOidStrTodo: String,
        oidStr: String
    ) : this(
        7,
        first = commit,
        second = loadingOn,
        third = loadingOff,
        fourth = activityContext,
        fifth = afterRestore,
        sixth = restoreDialogShow,
        seventh = requireCommitTodo,
        eighth = requireShortOidStrTodo,
        ninth = oidStr
    )

    /**
     * Builds a state-loading action (stage 8). Note that loadingOn goes to first and loadingOff to
     * second, unlike the push and restore constructors.
     */
    constructor(
        loadDialogShow: MutableState<Boolean>,
        loadingOn: (String) -> Unit,
        loadingOff: () -> Unit,
        activityContext: Context,
        loadDateFromCommit: () -> Unit,
        highlightFileTree: Function1<*, *>,
        restoreFromDate: Function1<*, *>,
        restoreFromCommit: Function2<*, *, *>,
        showCompare: Function2<*, *, *>
    ) : this(
        8,
        first = loadingOn,
        second = loadingOff,
        third = activityContext,
        fourth = loadDateFromCommit,
        fifth = highlightFileTree,
        sixth = loadDialogShow,
        seventh = restoreFromDate,
        eighth = restoreFromCommit,
        ninth = showCompare
    )

    /**
     * Builds a load action (stage 5). keepSelectionsState is declared as MutableState<Boolean>,
     * but stage 5 only reads it, through State<*>, and casts its value to Boolean.
     */
    constructor(
        loadingDialogShow: MutableState<Boolean>,
        keepSelectionsState: MutableState<Boolean>,
        loadingOn: (String) -> Unit,
        loadingOff: () -> Unit,
        activityContext: Context,
        target: f1.r_2,
        highlightIsOptPressed: MutableState<*>,
        highlightShowCustomPressed: MutableState<*>,
        highlightListHolder: ValueListHolder
    ) : this(
        5,
        first = loadingOn,
        second = keepSelectionsState,
        third = highlightIsOptPressed,
        fourth = highlightShowCustomPressed,
        fifth = loadingOff,
        sixth = loadingDialogShow,
        seventh = activityContext,
        eighth = target,
        ninth = highlightListHolder
    )

    /**
     * Builds a delete action (stage 2). targetNameState is typed MutableState<String>, so the
     * String cast in stage 2 holds for any value this constructor's callers can store.
     */
    constructor(
        deleteConfirmShow: MutableState<Boolean>,
        targetNameState: MutableState<String>,
        loadingOn: (String) -> Unit,
        loadingOff: () -> Unit,
        activityContext: Context,
        deleteState: MutableState<*>,
        repoId: RemoteSource,
        afterFinished: () -> Unit,
        requireCommitTodo: String
    ) : this(
        2,
        first = loadingOn,
        second = targetNameState,
        third = deleteState,
        fourth = loadingOff,
        fifth = activityContext,
        sixth = deleteConfirmShow,
        seventh = repoId,
        eighth = afterFinished,
        ninth = requireCommitTodo
    )

    /**
     * Builds a search-clear action (stage 4). firstShowState goes to sixth and thirdShowState to
     * fourth, and stage 4 reads them back from those slots.
     */
    constructor(
        firstShowState: MutableState<Boolean>,
        secondShowState: MutableState<Boolean>,
        onTextCleared: (String) -> Unit,
        textState: MutableState<TextValue>,
        filterHolder: ValueHolder,
        afterClear: () -> Unit,
        thirdShowState: MutableState<Boolean>,
        queueHolder: ValueHolder,
        filterSource: FilterSource
    ) : this(
        4,
        first = filterHolder,
        second = secondShowState,
        third = textState,
        fourth = thirdShowState,
        fifth = onTextCleared,
        sixth = firstShowState,
        seventh = afterClear,
        eighth = queueHolder,
        ninth = filterSource
    )
}
