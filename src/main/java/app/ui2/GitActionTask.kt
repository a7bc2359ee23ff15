/*
 * Packs the inputs of ten different screen actions into one no-argument function object whose
 * invoke() switches on a numeric stage code. Each secondary constructor fixes a stage number and
 * places its arguments, in a stage-specific order, into the same eleven untyped slots. invoke()
 * casts the slots back for that stage and then starts a job through launchTaskAsync, hands a
 * PullLauncher to a caller-supplied function, queues a delete-lines job on an editor, or, for
 * stage 5, runs a ref comparison directly. The busyState slot carries a different role per stage:
 * it is reset, set, read as a name or forwarded into a job.
 */
package app.ui2

import android.content.Context
import app.ui.compose.PullLauncher
import app.ui.compose.PullPushTask
import app.ui.compose.PushTask
import com.catpuppyapp.puppygit.play.pro.R
import com.github.veldevik.core.Repository
import diff.CompareSettings
import editing.DeleteLinesJob
import app.data.RepoEntity
import app.notify.BranchItem
import gitdata.CompareResult
import saveable.SaveableHolder
import saveable.SaveableValue
import screen.EditorHolder
import app.settings.AppSettings
import state.IntValue
import state.MutableValue
import app.helper.Libgit2Helper as RepoHelper
import utils.launchTaskAsync

/**
 * One action object shared by several screens; [stage] selects which captured action runs,
 * the other slots hold whatever that action captured.
 */
@Suppress("UNCHECKED_CAST")
class GitActionTask private constructor(
    @JvmField val stage: Int,
    @JvmField val busyState: MutableValue<*>,
    @JvmField val repoHolder: Any?,
    @JvmField val resultHolder: Any?,
    @JvmField val firstState: Any?,
    @JvmField val loadingOff: Any?,
    @JvmField val secondState: Any?,
    @JvmField val thirdState: Any?,
    @JvmField val fourthState: Any?,
    @JvmField val loadingOn: Any?,
    @JvmField val context: Any?,
) : () -> Unit {

    /**
     * Stage 9: nameState goes into busyState and is forwarded to CreateJob. The callbacks are
     * spread across the other slots (onStart in repoHolder, onFinally in resultHolder, hideLoading
     * in secondState, closeDialog in loadingOff). The slot order here must match the casts in
     * branch 9, or invoke() throws ClassCastException.
     */
    constructor(
        context: Context,
        repo: RepoEntity,
        closeDialog: () -> Unit,
        hideLoading: () -> Unit,
        onStart: () -> Unit,
        onFinally: () -> Unit,
        showLoading: (String) -> Unit,
        onSuccess: Function2<*, *, *>,
        nameState: MutableValue<*>,
        inputState: MutableValue<*>,
    ) : this(9, nameState, onStart, onFinally, inputState, closeDialog, hideLoading, repo, onSuccess, showLoading, context)

    /**
     * Stage 7: launchPull sits in firstState, onMessage in resultHolder and onResult in
     * fourthState. dialogState is not reset by branch 7; it is forwarded into the PullLauncher
     * instead.
     */
    constructor(
        repoState: SaveableValue<*>,
        launchPull: Function2<*, *, *>,
        showLoading: (String) -> Unit,
        hideLoading: () -> Unit,
        context: Context,
        pullAction: Function3<*, *, *, *>,
        settings: AppSettings,
        dialogState: MutableValue<*>,
        onResult: Function2<*, *, *>,
        onMessage: (String) -> Unit,
    ) : this(7, dialogState, repoState, onMessage, launchPull, hideLoading, pullAction, settings, onResult, showLoading, context)

    /**
     * Stage 8: firstNameState is stored in busyState, so in this stage that slot holds a String
     * state, not a Boolean. onResult and onFinally go into repoHolder and resultHolder.
     */
    constructor(
        closeDialog: () -> Unit,
        firstNameState: MutableValue<*>,
        secondNameState: MutableValue<*>,
        modeIndex: IntValue,
        text: String,
        repo: RepoEntity,
        context: Context,
        showLoading: (String) -> Unit,
        onResult: Function2<*, *, *>,
        onFinally: () -> Unit,
    ) : this(8, firstNameState, onResult, onFinally, secondNameState, closeDialog, modeIndex, text, repo, showLoading, context)

    /**
     * Stage 2: the two indices are split between resultHolder and loadingOn, and fifthValue is
     * stored in loadingOff. Branch 2 reverses exactly this placement.
     */
    constructor(
        dialogState: MutableValue<*>,
        listHolder: SaveableHolder,
        firstIndex: IntValue,
        secondIndex: IntValue,
        firstValue: MutableValue<*>,
        secondValue: MutableValue<*>,
        thirdValue: MutableValue<*>,
        context: Context,
        fourthValue: MutableValue<*>,
        fifthValue: MutableValue<*>,
    ) : this(2, dialogState, listHolder, firstIndex, firstValue, fifthValue, secondValue, thirdValue, fourthValue, secondIndex, context)

    /**
     * Stage 0 (branch deletion): repo and branch are stored as saveable holders. Their values are
     * therefore read when the action runs, not when it is built.
     */
    constructor(
        dialogState: MutableValue<*>,
        repoState: SaveableValue<*>,
        branchState: SaveableValue<*>,
        showLoading: (String) -> Unit,
        hideLoading: () -> Unit,
        context: Context,
        firstValue: MutableValue<*>,
        secondValue: MutableValue<*>,
        thirdValue: MutableValue<*>,
        fourthValue: MutableValue<*>,
    ) : this(0, dialogState, repoState, branchState, firstValue, hideLoading, secondValue, thirdValue, fourthValue, showLoading, context)

    /**
     * Stage 1 needs no Context, so the context slot holds secondAction, a lambda. index goes into
     * loadingOn and thirdHolder into fourthState.
     */
    constructor(
        dialogState: MutableValue<*>,
        repoState: SaveableValue<*>,
        secondHolder: SaveableValue<*>,
        firstValue: MutableValue<*>,
        firstAction: () -> Unit,
        thirdHolder: SaveableValue<*>,
        secondValue: MutableValue<*>,
        thirdValue: MutableValue<*>,
        index: IntValue,
        secondAction: () -> Unit,
    ) : this(1, dialogState, repoState, secondHolder, firstValue, firstAction, secondValue, thirdValue, thirdHolder, index, secondAction)

    /**
     * Stage 6 (force pull): the slot layout matches stage 7, except that firstValue takes
     * firstState where stage 7 stores launchPull. Both branches cast the slots the same way apart
     * from that slot.
     */
    constructor(
        dialogState: MutableValue<*>,
        repoState: SaveableValue<*>,
        showLoading: (String) -> Unit,
        hideLoading: () -> Unit,
        context: Context,
        pullAction: Function3<*, *, *, *>,
        settings: AppSettings,
        firstValue: MutableValue<*>,
        onResult: Function2<*, *, *>,
        onMessage: (String) -> Unit,
    ) : this(6, dialogState, repoState, onMessage, firstValue, hideLoading, pullAction, settings, onResult, showLoading, context)

    /**
     * Stage 5 holds no loading callbacks or Context. The optional second ref name goes into
     * loadingOn, the compare settings into loadingOff, and the right-hand result holder into
     * context.
     */
    constructor(
        loadingState: MutableValue<*>,
        repoState: SaveableValue<*>,
        swapState: MutableValue<*>,
        text: String?,
        refState: MutableValue<*>,
        leftNameState: MutableValue<*>,
        rightNameState: MutableValue<*>,
        settings: CompareSettings,
        leftResult: SaveableValue<*>,
        rightResult: SaveableValue<*>,
    ) : this(5, loadingState, repoState, leftResult, swapState, settings, refState, leftNameState, rightNameState, text, rightResult)

    /**
     * Stage 10 is handled by the else branch of invoke(). This constructor is the only one that
     * produces it, because the primary constructor is private. All six indices and the editor
     * holder are spread across the generic slots.
     */
    constructor(
        dialogState: MutableValue<*>,
        editorHolder: EditorHolder,
        firstValue: MutableValue<*>,
        firstIndex: IntValue,
        secondIndex: IntValue,
        secondValue: MutableValue<*>,
        thirdIndex: IntValue,
        fourthIndex: IntValue,
        fifthIndex: IntValue,
        sixthIndex: IntValue,
    ) : this(10, dialogState, secondIndex, thirdIndex, firstValue, fifthIndex, secondValue, editorHolder, firstIndex, fourthIndex, sixthIndex)

    /**
     * Stage 4: firstAction goes into secondState, settings into thirdState and secondAction into
     * fourthState. Branch 4 hands them to the LoadStateTask overload that takes CompareSettings.
     */
    constructor(
        dialogState: MutableValue<*>,
        showLoading: (String) -> Unit,
        hideLoading: () -> Unit,
        context: Context,
        repoState: SaveableValue<*>,
        firstAction: () -> Unit,
        firstValue: MutableValue<*>,
        secondHolder: SaveableValue<*>,
        settings: CompareSettings,
        secondAction: () -> Unit,
    ) : this(4, dialogState, repoState, secondHolder, firstValue, hideLoading, firstAction, settings, secondAction, showLoading, context)

    /**
     * Stage 3: the edited, original and message states take firstState, secondState and
     * thirdState. firstValue goes into fourthState and secondValue into resultHolder.
     */
    constructor(
        dialogState: MutableValue<*>,
        editedState: MutableValue<*>,
        originalState: MutableValue<*>,
        messageState: MutableValue<*>,
        showLoading: (String) -> Unit,
        hideLoading: () -> Unit,
        context: Context,
        repoState: SaveableValue<*>,
        firstValue: MutableValue<*>,
        secondValue: MutableValue<*>,
    ) : this(3, dialogState, repoState, secondValue, editedState, hideLoading, originalState, messageState, firstValue, showLoading, context)

    /**
     * Each branch first casts the slots back to the types its constructor stored. Casts to generic
     * types are unchecked because of erasure and only fail when a value is used; casts to Context,
     * IntValue, CompareSettings, RepoEntity, String or SaveableHolder fail at once if the slot
     * order is wrong.
     */
    override fun invoke() {
        when (stage) {
            // Clears busyState, then snapshots the current repo and branch and starts
            // DeleteBranchJob. The deleting_branch string is passed to launchTaskAsync along with
            // the show and hide loading callbacks.
            0 -> {
                val repoState = repoHolder as SaveableValue<RepoEntity>
                val branchState = resultHolder as SaveableValue<BranchItem>
                val showLoading = loadingOn as (String) -> Unit
                val hideLoading = loadingOff as () -> Unit
                val ctx = context as Context
                val firstValue = firstState as MutableValue<*>
                val secondValue = secondState as MutableValue<*>
                val thirdValue = thirdState as MutableValue<*>
                val fourthValue = fourthState as MutableValue<*>
                (busyState as MutableValue<Boolean>).value = false
                val repo = repoState.value
                val branch = branchState.value
                launchTaskAsync(
                    showLoading,
                    hideLoading,
                    ctx.getString(R.string.deleting_branch),
                    job = DeleteBranchJob(repo, branch, firstValue, secondValue, thirdValue, fourthValue, ctx, null)
                )
            }
            // busyState is not touched here; it is passed into StateUpdateJob as its first
            // argument. launchTaskAsync gets only the job, so its loading callbacks and message
            // fall back to the function's defaults.
            1 -> {
                val repoState = repoHolder as SaveableValue<*>
                val secondHolder = resultHolder as SaveableValue<*>
                val firstValue = firstState as MutableValue<*>
                val firstAction = loadingOff as () -> Unit
                val thirdHolder = fourthState as SaveableValue<*>
                val secondValue = secondState as MutableValue<*>
                val thirdValue = thirdState as MutableValue<*>
                val index = loadingOn as IntValue
                val secondAction = context as () -> Unit
                launchTaskAsync(
                    job = StateUpdateJob(busyState, repoState, secondHolder, firstValue, firstAction, thirdHolder, secondValue, thirdValue, index, secondAction, null)
                )
            }
            // Like stage 1, this branch forwards busyState unchanged into the job and calls
            // launchTaskAsync with only the job argument.
            2 -> {
                val listHolder = repoHolder as SaveableHolder
                val firstIndex = resultHolder as IntValue
                val secondIndex = loadingOn as IntValue
                val firstValue = firstState as MutableValue<*>
                val secondValue = secondState as MutableValue<*>
                val thirdValue = thirdState as MutableValue<*>
                val ctx = context as Context
                val fourthValue = fourthState as MutableValue<*>
                val fifthValue = loadingOff as MutableValue<*>
                launchTaskAsync(
                    job = RefreshJob(busyState, listHolder, firstIndex, secondIndex, firstValue, secondValue, thirdValue, ctx, fourthValue, fifthValue, null)
                )
            }
            // Clears busyState and the message before comparing, so an old message disappears even
            // when no job starts.
            3 -> {
                val editedState = firstState as MutableValue<String>
                val originalState = secondState as MutableValue<String>
                val messageState = thirdState as MutableValue<String>
                val showLoading = loadingOn as (String) -> Unit
                val hideLoading = loadingOff as () -> Unit
                val ctx = context as Context
                val repoState = repoHolder as SaveableValue<*>
                val firstValue = fourthState as MutableValue<*>
                val secondValue = resultHolder as MutableValue<*>
                (busyState as MutableValue<Boolean>).value = false
                // Only the edited text is trimmed, not the original. For example, edited "  feat "
                // against original "feat" compares equal and no task runs, while original " feat"
                // would still differ.
                val edited = editedState.value.trim()
                val original = originalState.value
                messageState.value = ""
                // only run when the value actually changed
                if (edited != original) {
                    launchTaskAsync(
                        showLoading,
                        hideLoading,
                        ctx.getString(R.string.loading),
                        job = LoadStateTask(repoState, original, edited, firstValue, messageState, secondValue, ctx, null)
                    )
                }
            }
            // Clears busyState and starts a LoadStateTask with the compare settings and both
            // actions. The loading string is shown through the stored callbacks.
            4 -> {
                val showLoading = loadingOn as (String) -> Unit
                val hideLoading = loadingOff as () -> Unit
                val ctx = context as Context
                val repoState = repoHolder as SaveableValue<*>
                val firstAction = secondState as () -> Unit
                val firstValue = firstState as MutableValue<*>
                val secondHolder = resultHolder as SaveableValue<*>
                val settings = thirdState as CompareSettings
                val secondAction = fourthState as () -> Unit
                (busyState as MutableValue<Boolean>).value = false
                launchTaskAsync(
                    showLoading,
                    hideLoading,
                    ctx.getString(R.string.loading),
                    job = LoadStateTask(repoState, firstAction, ctx, firstValue, secondHolder, settings, secondAction, null)
                )
            }
            // Runs synchronously on the calling thread, with no launchTaskAsync. When swapState is
            // true, the stored name and the ref swap sides.
            5 -> {
                val repoState = repoHolder as SaveableValue<RepoEntity>
                val swapState = firstState as MutableValue<Boolean>
                var otherName = loadingOn as String?
                val refState = secondState as MutableValue<String>
                val leftNameState = thirdState as MutableValue<String?>
                val rightNameState = fourthState as MutableValue<String>
                val settings = loadingOff as CompareSettings
                val leftResult = resultHolder as SaveableValue<CompareResult>
                val rightResult = context as SaveableValue<CompareResult>
                // Any exception inside this block is caught by runCatching and the result is not
                // used, so busyState is still set true below. Examples are a failing open or
                // compare, or the !! on a null name.
                runCatching {
                    val repo = repoState.value
                    val repoId = repo.id
                    // Trace: with swap false, ref "main" and stored name "dev", left is "main" and
                    // right is "dev". With swap true, left is "dev" and right is "main".
                    val leftName = if (swapState.value) otherName else refState.value
                    if (swapState.value) {
                        otherName = refState.value
                    }
                    // Throws when the right-hand name is null, which happens only when swap is
                    // false and no name was supplied. The name states are then left unset.
                    val rightName = otherName!!
                    leftNameState.value = leftName
                    rightNameState.value = rightName
                    // use closes the opened repository after compare returns or throws. The two
                    // results are written only on success.
                    Repository.open(repo.fullPath).use { repository ->
                        val result = RepoHelper.compare(repository, leftName, rightName, repoId, settings)
                        val left = result.first
                        val right = result.second
                        leftResult.value = left
                        rightResult.value = right
                    }
                }
                (busyState as MutableValue<Boolean>).value = true
            }
            // Clears busyState, snapshots the repo, and starts PullPushTask with the force_pulling
            // message and the trailing argument 2.
            6 -> {
                val repoState = repoHolder as SaveableValue<RepoEntity>
                val showLoading = loadingOn as (String) -> Unit
                val hideLoading = loadingOff as () -> Unit
                val ctx = context as Context
                val pullAction = secondState as Function3<*, *, *, *>
                val settings = thirdState as AppSettings
                val firstValue = firstState as MutableValue<*>
                val onResult = fourthState as Function2<*, *, *>
                val onMessage = resultHolder as (String) -> Unit
                (busyState as MutableValue<Boolean>).value = false
                val repo = repoState.value
                launchTaskAsync(
                    showLoading,
                    hideLoading,
                    ctx.getString(R.string.force_pulling),
                    job = PullPushTask(pullAction, repo, ctx, settings, firstValue, onResult, onMessage, null, 2)
                )
            }
            // Does not launch anything itself. It builds a PullLauncher that carries the loading
            // callbacks, busyState and the trailing argument 0, and hands it to the caller's
            // launchPull together with the current repo.
            7 -> {
                val repoState = repoHolder as SaveableValue<RepoEntity>
                val launchPull = firstState as (RepoEntity, PullLauncher) -> Unit
                val showLoading = loadingOn as (String) -> Unit
                val hideLoading = loadingOff as () -> Unit
                val ctx = context as Context
                val pullAction = secondState as Function3<*, *, *, *>
                val settings = thirdState as AppSettings
                val onResult = fourthState as Function2<*, *, *>
                val onMessage = resultHolder as (String) -> Unit
                val repo = repoState.value
                launchPull(repo, PullLauncher(showLoading, hideLoading, ctx, pullAction, repo, settings, busyState, onResult, onMessage, 0))
            }
            // The dialog is closed first; the two name states are read after that. Mode index 0
            // selects the first mode flag passed to PushTask.
            8 -> {
                val closeDialog = loadingOff as () -> Unit
                val secondNameState = firstState as MutableValue<String>
                val modeIndex = secondState as IntValue
                val text = thirdState as String
                val repo = fourthState as RepoEntity
                val ctx = context as Context
                val showLoading = loadingOn as (String) -> Unit
                val onResult = repoHolder as Function2<*, *, *>
                val onFinally = resultHolder as () -> Unit
                closeDialog()
                // In this stage busyState was filled with the first name state, so it is read as a
                // String.
                val firstName = (busyState as MutableValue<String>).value
                val secondName = secondNameState.value
                val isFirstMode = modeIndex.getInt() == 0
                launchTaskAsync(
                    job = PushTask(firstName, secondName, text, isFirstMode, repo, ctx, showLoading, onResult, onFinally, null)
                )
            }
            // Closes the dialog, then starts CreateJob with the creating message. busyState, which
            // holds nameState here, is passed on as the job's first argument.
            9 -> {
                val closeDialog = loadingOff as () -> Unit
                val showLoading = loadingOn as (String) -> Unit
                val hideLoading = secondState as () -> Unit
                val ctx = context as Context
                val inputState = firstState as MutableValue<*>
                val repo = thirdState as RepoEntity
                val onSuccess = fourthState as Function2<*, *, *>
                val onStart = repoHolder as () -> Unit
                val onFinally = resultHolder as () -> Unit
                closeDialog()
                launchTaskAsync(
                    showLoading,
                    hideLoading,
                    ctx.getString(R.string.creating),
                    job = CreateJob(busyState, inputState, repo, onSuccess, onStart, onFinally, null)
                )
            }
            else -> {
                // Reached only for stage 10. busyState is cleared before the editor check, so it
                // stays false even when no editor state exists and nothing runs.
                val editorHolder = thirdState as EditorHolder
                val firstValue = firstState as MutableValue<*>
                val firstIndex = fourthState as IntValue
                val secondIndex = repoHolder as IntValue
                val secondValue = secondState as MutableValue<*>
                val thirdIndex = resultHolder as IntValue
                val fourthIndex = loadingOn as IntValue
                val fifthIndex = loadingOff as IntValue
                val sixthIndex = context as IntValue
                (busyState as MutableValue<Boolean>).value = false
                // The job is queued on the editor state under the task name
                // "#deleteLineByIndices". If editorState is null, the safe call skips it.
                editorHolder.editorState?.runTask(
                    "#deleteLineByIndices",
                    DeleteLinesJob(firstValue, firstIndex, secondIndex, secondValue, thirdIndex, fourthIndex, fifthIndex, sixthIndex, null)
                )
            }
        }
    }
}
