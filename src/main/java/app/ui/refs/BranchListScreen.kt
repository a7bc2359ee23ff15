/*
 * Lists a repo's local and remote branches and runs branch operations on them. loadBranches opens
 * the repo at its saved path and builds BranchRow entries, with ahead and behind counts taken from
 * jgit's BranchTrackingStatus. BranchListScreen keeps many remembered states. Raising
 * state.version restarts the effect that runs BranchEffectTask with the rows, remotes and repo
 * holders; its callback rebuilds items from rows and remotes and raises loaded. Git operations go
 * through state.run with the done text. The create, checkout, delete and set-upstream dialogs are
 * shown by flags and report into state.msg. mergeOrRebase and setUpstreamAction build the
 * callbacks for merge or rebase and for the upstream dialog's OK.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.refs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.callbacks.DbContainer
import app.helper.Libgit2Helper
import com.catpuppyapp.puppygit.play.pro.R
import com.github.veldevik.core.Branch
import com.github.veldevik.core.Repository
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import app.data.RepoEntity
import app.notify.BranchItem
import app.notify.BranchRef
import app.ui2.ForceOptionContent
import com.github.veldevik.core.Reset
import app.ui.compose.BranchSelectionUpdater
import app.ui.compose.OperationStartAction
import app.ui.compose.routeKey
import app.ui2.ToggleBranchAction
import app.ui3.BranchPickerContent
import app.ui3.ConditionalHostContent
import app.ui3.ConfirmDialogContent
import app.ui2.ScreenContentComposable
import app.ui5.ActionRunner
import app.ui5.LabelComposable
import app.callbacks.ChangeListUpdater
import app.ui5.TextComposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui2.BranchActionTask
import app.ui2.GitActionTask
import app.ui2.BranchEffectTask
import app.ui2.BranchTopBarContent
import app.ui2.FilterPredicate
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.eclipse.jgit.lib.BranchTrackingStatus

/** A local branch row: its upstream ("origin/main") and the commits ahead of and behind it. */
class BranchRow(@JvmField val name: String, @JvmField val current: Boolean, @JvmField val upstream: String, @JvmField val ahead: Int, @JvmField val behind: Int)

/**
 * One load's result: the local rows, the remote branch names, and the repo's state, such as a
 * merge or rebase in progress.
 */
class BranchList(@JvmField val local: List<BranchRow>, @JvmField val remote: List<String>, @JvmField val state: Repository.StateT)

/**
 * Returns null when the repo id has no row in the database. The repository is closed by use, also
 * when a step throws.
 */
internal fun loadBranches(repoId: String): BranchList? {
    val entity = DbContainer.repoRepository.getById(repoId) ?: return null
    return Repository.open(entity.fullSavePath).use { repo ->
        val current = Libgit2Helper.getCurrentBranchShortName(repo)
        val local = Libgit2Helper.getBranchList(repo, Branch.BranchType.LOCAL).map { name ->
            val upstream = Libgit2Helper.getUpstreamOfBranch(repo, name)?.removePrefix("refs/remotes/") ?: ""
            // The tracking status is looked up only for branches with an upstream. A null status
            // gives 0 ahead and 0 behind.
            val st = if (upstream.isEmpty()) null else BranchTrackingStatus.of(repo.jgit(), name)
            BranchRow(name, name == current, upstream, st?.aheadCount ?: 0, st?.behindCount ?: 0)
        }
        BranchList(local, Libgit2Helper.getBranchList(repo, Branch.BranchType.REMOTE), repo.state())
    }
}

/** The branches of a repo: create, fetch, checkout, merge or rebase into the current one, set upstream, delete. */
@Composable
fun BranchListScreen(navController: NavHostController, repoId: String) {
    // The screen state starts with an empty message and version 0; raising the version reloads the
    // lists.
    val state = RefScreenState(repoId, rememberCoroutineScope(), remember { mutableStateOf("") }, remember { mutableStateOf(0) })
    val rows = remember { r8.a_2<Any?>("branchlist-rows") }
    val remotes = remember { r8.a_2<Any?>("branchlist-remotes") }
    // items holds BranchItem entries rebuilt after each load, the locals first and then the
    // remotes; focus indexes and scrolling refer to positions in this list.
    val items = remember { r8.a_2<Any?>("branchlist-items") }
    // Stays null until a load sets it. The top bar is shown only once it is set, and the dialogs
    // read the repo entity from it.
    val repoHolder = remember { r8.b_2<Any?>("branchlist-repo", null) }
    val current = remember { mutableStateOf<Any?>("") }
    val repoState = remember { mutableStateOf<Any?>(null) }
    // 0 means not loaded yet: the list area shows loading text. Each finished rebuild raises it,
    // and GitActionTask is handed a lambda that sets it back to 0.
    val loaded = remember { mutableStateOf(0) }
    val filterModeOn = remember { mutableStateOf<Any?>(false) }
    val keyword = remember { r8.b_2<Any?>("branchlist-keyword", "") }
    val refreshing = remember { mutableStateOf<Any?>(false) }
    val listState = remember { b0.c0_2() }
    // -1 means no remote row is focused. A remote row is highlighted when its index in items
    // equals this value.
    val focused = remember { v0.d1_2(-1) }
    val creating = remember { mutableStateOf(false) }
    val newName = remember { mutableStateOf("") }
    val newBranchRef = remember { r8.b_2<Any?>("branchlist-new", "") }
    // the set-upstream dialog's states, filled by BranchSelectionUpdater
    val remoteNames = remember { r8.a_2<Any?>("branchlist-upstream-remotes") }
    val remoteIdx = remember { v0.d1_2(0) }
    // Starts ticked, so the set-upstream dialog offers the remote branch with the local branch's
    // name unless the user types another.
    val sameName = remember { mutableStateOf(true) } as v0.y0_2<Boolean>
    val localShort = remember { mutableStateOf("") } as v0.y0_2<String>
    val upstreamBranch = remember { mutableStateOf("") } as v0.y0_2<String>
    val localFull = remember { mutableStateOf("") } as v0.y0_2<String>
    val okText = remember { mutableStateOf("") } as v0.y0_2<String>
    // The dialog's OK runs onOkRef's function when one is set, and fallbackRef's otherwise.
    val onOkRef = remember { r8.b_2<Any?>("branchlist-upstream-ok", null) }
    val fallbackRef = remember { r8.b_2<Any?>("branchlist-upstream-fallback", null) }
    val showUpstream = remember { mutableStateOf(false) } as v0.y0_2<Boolean>
    // the checkout dialog's branch, force flag and reset target (a ResetT index and the commit)
    val checkoutOf = remember { mutableStateOf<BranchRow?>(null) }
    val force = remember { mutableStateOf(false) } as v0.y0_2<Boolean>
    // An index into SOFT, MIXED, HARD, used when the checkout OK builds its reset type; the
    // default 2 means HARD.
    val resetMode = remember { mutableStateOf<Any?>(2) } as v0.y0_2<Any?>
    val resetCommit = remember { mutableStateOf<Any?>("") } as v0.y0_2<Any?>
    // the delete dialog's branch (a BranchItem)
    val deleteConfirm = remember { mutableStateOf(false) }
    val deleteOf = remember { r8.b_2<Any?>("branchlist-delete", null) }
    // go to upstream: the branch whose upstream row the list brings into view, and the job it has pending
    val upstreamOf = remember { mutableStateOf<Any?>("") } as v0.y0_2<Any?>
    // Set to "goToUpstream" to ask the effect below to find and show an upstream row.
    val pending = remember { mutableStateOf<Any?>(null) } as v0.y0_2<Any?>
    // Opens the set-upstream dialog through the states above. Its last lambda replaces the remote
    // names with the list it is given.
    val openUpstream = BranchSelectionUpdater(
        remoteNames, remoteIdx, sameName, localShort, upstreamBranch, localFull, okText, onOkRef, fallbackRef, showUpstream,
        { names -> remoteNames.list().run { clear(); addAll(names) } }, remember { r8.b_2<Any?>("branchlist-upstream-names", null) },
    )
    val done = stringResource(R.string.done)
    val context = LocalContext.current

    // The refresh flag is consumed during composition: it is reset first so the reload happens
    // once, and raising the version restarts the load effect.
    if (refreshing.value == true) {
        refreshing.value = false
        state.version.value++
    }
    // Keyed on the version, so each raise cancels any load still running and starts a new one.
    LaunchedEffect(state.version.value) {
        // the first commit's loader: repo, local rows, remotes and the current branch; its error goes to the header
        BranchEffectTask(
            { _: Any? -> }, {
                items.list().run {
                    clear()
                    addAll(rows.list().map { r ->
                        r as BranchRow
                        BranchItem().apply {
                            // Local entries get a full ref "refs/heads/<name>", and their upstream
                            // is turned back into a full remote ref, for example "origin/dev"
                            // becomes "refs/remotes/origin/dev".
                            shortName = r.name; branchName = r.name; fullName = "refs/heads/${r.name}"; isLocal = true; isCurrent = r.current
                            if (r.upstream.isNotEmpty()) upstream = BranchItem.Upstream("refs/remotes/${r.upstream}")
                        }
                    })
                    addAll(remotes.list().map { n -> BranchItem().apply { shortName = n as String; fullName = "refs/remotes/$n" } })
                }
                // Raised only after items is rebuilt, so the list never shows before its entries
                // exist.
                loaded.value++
            }, rows, repoId, repoHolder, current as v0.y0_2<Any?>, state.msg as v0.y0_2<Any?>,
            repoState as v0.y0_2<Any?>, mutableStateOf<Any?>(null) as v0.y0_2<Any?>, mutableStateOf<Any?>(null) as v0.y0_2<Any?>, remotes, null,
        ).invoke(this, Continuation(EmptyCoroutineContext) {})
    }

    LaunchedEffect(pending.value) {
        // The request is cleared before it is handled. The effect then restarts on null, which
        // does nothing, and the next request changes the key again.
        if (pending.value == "goToUpstream") {
            pending.value = null
            val of = items.list().firstOrNull { (it as BranchItem).isLocal && it.branchName == upstreamOf.value }
            // ChangeListUpdater with kind 2 gets the local item and the whole list. A null result,
            // or a branch that is not found, leaves focus and scroll unchanged.
            val up = of?.let { ChangeListUpdater(2, 0.toByte()).invoke(it, items.list()) } as BranchItem?
            if (up != null) {
                val index = items.list().indexOf(up)
                // The focus and scroll index is the item's position in items. The remote row with
                // that index is highlighted, and its short name goes to the header.
                focused.intValue = index
                state.msg.value = up.shortName
                listState.scrollToItem(index)
            }
        }
    }

    Column {
        RefScreenHeader(stringResource(R.string.branches), state)
        if (repoHolder.value != null) {
            Row {
                BranchTopBarContent(
                    filterModeOn as v0.y0_2<Any?>, repoHolder, { b: Any? -> state.msg.value = (b as BranchItem).shortName }, { filterModeOn.value = false },
                    context, items, state.scope, listState, focused, keyword, refreshing as v0.y0_2<Any?>,
                    { state.run(done) { e, repo -> Libgit2Helper.getRemoteList(repo).forEach { Libgit2Helper.fetchRemote(repo, it, remoteCredential(e, it, false)) } } },
                    { creating.value = true },
                ).invoke(object : z.d1_2 {}, currentComposer as v0.q_2, 1)
            }
        }
        if (filterModeOn.value == true) {
            OutlinedTextField(value = keyword.value as String, onValueChange = { keyword.value = it }, label = { Text(stringResource(R.string.filter)) })
            ButtonRow(stringResource(R.string.close) to { filterModeOn.value = false })
        }
        // The loading text is hidden once the header holds a message, so a load error is not shown
        // together with it.
        if (loaded.value == 0) {
            // a folder that can't be opened shows its error (in the header) in place of loading
            if (state.msg.value.isEmpty()) Text(stringResource(R.string.loading))
        } else {
            // Continue and abort are offered only for a merge or one of the three rebase states.
            // The buttons act on the repo state from the last load.
            if (repoState.value == Repository.StateT.MERGE) {
                ButtonRow(
                    stringResource(R.string.merge_continue) to { state.run(done) { _, repo -> Libgit2Helper.mergeContinue(repo, "Merge", "", "") } },
                    stringResource(R.string.merge_abort) to { state.run(done) { _, repo -> Libgit2Helper.mergeAbort(repo) } },
                )
            } else if (repoState.value == Repository.StateT.REBASE_MERGE || repoState.value == Repository.StateT.REBASE || repoState.value == Repository.StateT.REBASE_INTERACTIVE) {
                ButtonRow(
                    stringResource(R.string.rebase_continue) to { state.run(done) { _, repo -> Libgit2Helper.rebaseContinue(repo) } },
                    stringResource(R.string.rebase_abort) to { state.run(done) { _, repo -> Libgit2Helper.rebaseAbort(repo) } },
                )
            }
            // With the filter off the keyword passed is empty, and the same predicate filters both
            // the local and the remote rows.
            val filter = FilterPredicate(if (filterModeOn.value == true) keyword.value as String else "", filterModeOn as v0.y0_2<Any?>, 0)
            val shown = rows.list().map { it as BranchRow }.filter { filter(it.name) }
            LazyColumn(state = listState) {
                items(shown.size) { i ->
                    val b = shown[i]
                    // the row's label (coloured when current) and its ahead/behind counts
                    val item = BranchItem().apply { label = if (b.current) "* ${b.name}" else b.name; selected = b.current; leftCount = b.ahead; rightCount = b.behind }
                    Row {
                        LabelComposable(item, null, 0).invoke(currentComposer, 1)
                        if (b.upstream.isNotEmpty()) {
                            Text(b.upstream)
                            TextComposable(item, context, null, 2).invoke(currentComposer, 1)
                        }
                    }
                    // Both the full ref and the short name go through routeKey, because a name
                    // such as "feature/x" would otherwise add route segments.
                    ButtonRow(stringResource(R.string.commit_history) to { navController.navigate("commitlist/$repoId/0/branchlist/${routeKey("refs/heads/${b.name}")}/${routeKey(b.name)}") })
                    if (b.upstream.isNotEmpty()) {
                        val model = BranchItem().apply { branchName = b.name }
                        // ActionRunner receives the branch model, the target state, a lambda that
                        // turns the filter off, and the pending state that the go-to-upstream
                        // effect watches.
                        ButtonRow(stringResource(R.string.go_to_upstream) to { ActionRunner(upstreamOf, model, sb.a_2 { filterModeOn.value = false }, pending, 0).invoke() })
                    }
                    if (b.current) {
                        val ok = stringResource(R.string.ok)
                        ButtonRow(stringResource(R.string.set_upstream) to {
                            // Remote names are read on the IO dispatcher, then the dialog opens
                            // with OK bound to setUpstreamAction.
                            state.scope.launch {
                                val entity = repoHolder.value as RepoEntity
                                val names = withContext(Dispatchers.IO) { Repository.open(entity.fullSavePath).use { Libgit2Helper.getRemoteList(it) } }
                                openUpstream(names, b.name, "refs/heads/${b.name}", ok, setUpstreamAction(state, done, remoteNames, remoteIdx, sameName, localShort, upstreamBranch))
                                // Only the part after the first '/' is compared. For branch "main"
                                // with upstream "origin/dev", "dev" differs, so the box is
                                // unticked and "dev" is filled in; "origin/main" leaves the
                                // defaults, and an upstream without '/' gives "", which is
                                // ignored.
                                b.upstream.substringAfter('/', "").let { if (it.isNotEmpty() && it != b.name) { sameName.value = false; upstreamBranch.value = it } }
                            }
                        })
                    } else {
                        ButtonRow(
                            stringResource(R.string.checkout) to { force.value = false; resetMode.value = 2; resetCommit.value = b.upstream.ifEmpty { b.name }; checkoutOf.value = b },
                            stringResource(R.string.merge) to { mergeOrRebase(state, done, context, repoHolder.value as RepoEntity, b.name, 0) },
                            stringResource(R.string.rebase) to { mergeOrRebase(state, done, context, repoHolder.value as RepoEntity, b.name, 1) },
                            stringResource(R.string.delete) to { deleteOf.value = BranchItem().apply { shortName = b.name }; deleteConfirm.value = true },
                        )
                    }
                }
                // the remote branches; the one a go-to-upstream found is highlighted
                val remoteItems = items.list().filter { !(it as BranchItem).isLocal && filter(it.shortName) }
                items(remoteItems.size) { i ->
                    val r = remoteItems[i] as BranchItem
                    // Remote rows are only labels, highlighted when their position in items is the
                    // focused index.
                    LabelComposable(BranchItem().apply { label = r.shortName; selected = items.list().indexOf(r) == focused.intValue }, null, 0).invoke(currentComposer, 1)
                }
            }
        }
    }

    if (creating.value) {
        // the first commit's create job: closes the dialog, makes the branch at the current one, puts done or the error in the header
        val clearName = { newName.value = "" }
        // A fresh job is built on each composition while the dialog is open, with the entity from
        // repoHolder. Its error callback puts the error text in the header, or done when the error
        // is null.
        val create = GitActionTask(
            context, repoHolder.value as RepoEntity, { creating.value = false }, { state.version.value++ }, { loaded.value = 0 }, clearName,
            { t: String -> state.msg.value = t }, { _: Any?, err: Any? -> state.msg.value = err as String? ?: done }, newName as v0.y0_2<*>, current as v0.y0_2<*>,
        )
        BranchPickerContent(
            stringResource(R.string.create_branch), "", newName as v0.y0_2<Any?>, null, sb.a_2 { creating.value = false }, context, newBranchRef,
            stringResource(R.string.ok), stringResource(R.string.cancel), sb.a_2 { create() }, 0, 0,
        ).invoke(currentComposer, 0)
    }
    // The dialog shows while a branch is chosen, and closing it clears the choice.
    checkoutOf.value?.let { b ->
        val close = { checkoutOf.value = null }
        AlertDialog(
            onDismissRequest = close,
            title = { Text(stringResource(R.string.checkout)) },
            text = {
                val local = BranchItem().apply { shortName = b.name }
                val remote = BranchRef().apply { name = b.upstream; forceAllowed = true }
                ForceOptionContent(remote, force, resetMode, resetCommit, local, 0).invoke(currentComposer, 0)
            },
            confirmButton = {
                TextButton(onClick = {
                    close()
                    val f = force.value
                    val type = listOf(Reset.ResetT.SOFT, Reset.ResetT.MIXED, Reset.ResetT.HARD)[resetMode.value as Int]
                    val target = resetCommit.value as String
                    state.run(done) { e, _ ->
                        Libgit2Helper.checkout(e.id, e.fullSavePath, b.name, null, null, f, false).let {
                            // A reset follows only a forced checkout that succeeded; otherwise the
                            // checkout's own result is reported. For example, force on with mode 0
                            // checks out the branch, then resets it SOFT to the chosen commit.
                            if (f && !it.hasError()) Libgit2Helper.reset(e, false, null, null, null, target, null, true, null, type, null, null, null) else it
                        }
                    }
                }) { Text(stringResource(R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = close) { Text(stringResource(R.string.cancel)) } },
        )
    }
    if (deleteConfirm.value) {
        val close = { deleteConfirm.value = false }
        // BranchActionTask is handed deleteConfirm itself; OK calls only the task, and Cancel or
        // dismissing closes the dialog.
        val delete = BranchActionTask(deleteConfirm, repoHolder, deleteOf, { t: String -> state.msg.value = t }, { state.version.value++ }, context, state.msg, rows, items)
        AlertDialog(
            onDismissRequest = close,
            title = { Text(stringResource(R.string.delete)) },
            text = { Text((deleteOf.value as BranchItem).shortName) },
            confirmButton = { TextButton(onClick = { delete() }) { Text(stringResource(R.string.ok)) } },
            dismissButton = { TextButton(onClick = close) { Text(stringResource(R.string.cancel)) } },
        )
    }
    if (showUpstream.value) {
        AlertDialog(
            onDismissRequest = { showUpstream.value = false },
            title = { Text(stringResource(R.string.set_upstream)) },
            text = {
                Column {
                    ScreenContentComposable(remoteNames, remoteIdx, 0).invoke(currentComposer, 0)
                    Row {
                        // Unticking the box shows the field for another upstream branch name.
                        Checkbox(sameName.value, { sameName.value = it })
                        Text(stringResource(R.string.upstream_same_name))
                    }
                    if (!sameName.value) OutlinedTextField(value = upstreamBranch.value, onValueChange = { upstreamBranch.value = it }, label = { Text(stringResource(R.string.upstream)) })
                }
            },
            confirmButton = { ConfirmDialogContent(sb.l_2 { ((onOkRef.value ?: fallbackRef.value) as? Function0<*>)?.invoke() }, showUpstream as v0.y0_2<Any?>, true, true, false).invoke(currentComposer, 0) },
            dismissButton = { ConditionalHostContent(true, null, sb.a_2 { showUpstream.value = false }, true, stringResource(R.string.cancel), 0L).invoke(currentComposer, 0) },
        )
    }
}

/** Merges (kind 0) or rebases [branch] into the current one; a failure is reported as [RefScreenState.run] reports. */
private fun mergeOrRebase(state: RefScreenState, done: String, context: android.content.Context, entity: RepoEntity, branch: String, kind: Int) {
    // The fourth argument runs each body at once. When the result reports failure, the message is
    // wrapped in Ret.error and passed through state.run, so it shows as other failures do;
    // otherwise the header shows done.
    OperationStartAction({ t -> state.msg.value = t as String }, { state.version.value++ }, context, { _, body -> body() }, entity, v0.x_2.n<Any?>(branch),
        { failed, msg -> if (failed == true) state.run(done) { _, _ -> app.helper.Ret.error<Unit>(msg as String) } else state.msg.value = done }, kind).invoke()
}

/** The set-upstream dialog's OK: the chosen remote's branch of the same name, or the typed one. */
private fun setUpstreamAction(state: RefScreenState, done: String, remotes: r8.RefList, remoteIdx: v0.d1_2, sameName: v0.y0_2<Boolean>, local: v0.y0_2<String>, branch: v0.y0_2<String>): () -> Unit {
    // The remote comes from the index into the current remote list. An index out of range or a
    // blank name gives a null target. For example, remotes [origin, fork] with index 1 and "dev"
    // give "fork/dev".
    val up = { name: String ->
        val remote = remotes.list().getOrNull(remoteIdx.intValue) as String?
        val target = if (remote == null || name.isBlank()) null else "$remote/$name"
        val of = local.value
        state.run(done) { _, repo -> Libgit2Helper.setUpstreamForBranch(repo, of, target) }
    }
    // ToggleBranchAction is handed the same-name flag and both choices: the local branch name or
    // the typed upstream name.
    val act = ToggleBranchAction(sameName as v0.y0_2<*>, sb.a_2 { up(local.value) }, sb.a_2 { up(branch.value) }, 4)
    return { act.invoke() }
}
