/*
 * Builds the repository history screen in Compose: a commit log loaded a page at a time, a
 * commit's details with git actions, a two-revision compare and a file's history. loadHistory runs
 * on Dispatchers.IO inside a LaunchedEffect keyed on the revision, reload requests, the current
 * repo, the caller's refresh key and the page limit, and its result fills HistoryPage's state.
 * That state selects exactly one of four sections, checked in the order compare, file history,
 * details, log. Actions confirmed in the menu's dialogs go through the page's run helper, which
 * executes them off the main thread, shows the returned text or the error message, closes the
 * details and triggers a fresh load. commitInfo adds the local branches and tags that point at
 * each commit, and loadHistory links each loaded commit to its loaded children.
 */
package app.ui.compose

import app.ui3.ConditionalContent
import app.ui3.ButtonContent
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.callbacks.DbContainer
import app.callbacks.ScopeLambda
import app.data.RepoEntity
import app.helper.Libgit2Helper
import app.helper.Ret
import app.notify.BranchItem
import app.notify.ChangeList
import app.notify.FileHistoryItem
import app.settings.SettingsStore
import app.util.GitUtils
import app.ui2.ChangelistActionTask
import app.ui2.CommitListContent
import app.ui2.ContentLambda
import app.ui2.GitMenuContent
import app.ui2.IoSectionLambda
import app.ui2.ParentCheckAction
import app.ui2.RepoScreenLambda
import app.ui2.SearchKeywordAction
import app.ui2.TertiaryValueFactory
import app.callbacks.refresh
import app.config.ZERO_OID
import app.ui3.LabelContent
import app.ui3.ComposableLambdas
import app.ui3.ListItemsLambda
import app.ui3.flowRowCancelAction
import app.ui3.MenuItemKt
import app.ui5.HeaderComposable
import com.catpuppyapp.puppygit.play.pro.R
import com.github.veldevik.core.Branch
import com.github.veldevik.core.Commit
import com.github.veldevik.core.Diff
import com.github.veldevik.core.Oid
import com.github.veldevik.core.Repository
import com.github.veldevik.core.Reset
import com.github.veldevik.core.Revwalk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** The log of one revision: the repo, its local branches, the current one, the matching commits and whether the walk has more. */
class HistoryData(val repo: RepoEntity, val branches: List<String>, val current: String?, val commits: List<ChangeList>, val more: Boolean)

/** A commit with the local branches and tags that point at it. */
fun commitInfo(repo: Repository, commit: Commit, repoId: String): ChangeList {
    /**
     * Each local branch is paired with the id its refs/heads ref resolves to, and a ref that
     * resolves to nothing gets an empty id string.
     */
    val branches = Libgit2Helper.getBranchList(repo, Branch.BranchType.LOCAL).map { b ->
        BranchItem().apply { shortName = b; oidStr = repo.revparseSingle("refs/heads/$b")?.toString() ?: "" }
    }
    val info = GitUtils.buildCommitInfo(commit.id(), branches, null, commit, repoId, false, null, SettingsStore.settings, true)
    /**
     * Each tag ref is peeled with ^{commit} so it is compared by the commit it ends at, whether
     * the tag is annotated or lightweight; a tag whose peel yields null matches no commit.
     */
    for (t in Libgit2Helper.getTagList(repo)) {
        if (repo.revparseSingle("refs/tags/$t^{commit}")?.toString() == info.oidStr) info.tagShortNameList.add(t)
    }
    /**
     * inputs start as the parents' short ids, and loadHistory later fills outputs with children's
     * short ids, so the two lists give the commit's neighbours in the graph.
     */
    info.inputs.addAll(info.parentShortOidStrList)
    return info
}

/** The first [limit] commits of rev (HEAD when null), newest first, kept by the keyword as the log's walk keeps them. */
suspend fun loadHistory(rev: String?, keyword: String, repoId: String? = null, limit: Int = Int.MAX_VALUE): HistoryData? {
    // An explicit repoId is looked up in the database, otherwise the home screen's current repo is
    // resolved; if either lookup gives null the load returns null, and the page shows its error
    // text or "No repo".
    val entity = (if (repoId != null) DbContainer.repoRepository.getById(repoId) else HomeRepoStates.resolve(HomeRepoStates.currentRepo)) ?: return null
    return Repository.open(entity.fullSavePath).use { repo ->
        val start = repo.revparseSingle((rev ?: "HEAD") + "^{commit}")
        val commits = ArrayList<Commit>()
        // Set from walkCommits' return value; HistoryData.more is true exactly when it is not null
        // after the walk, and the page uses that to offer loading more.
        var next: Oid? = null
        if (start != null) {
            Revwalk.create(repo).use { walk ->
                walk.sorting(Revwalk.SORT_TOPOLOGICAL or Revwalk.SORT_TIME)
                walk.push(start)
                // walkCommits fills commits with at most limit commits kept by keyword; with limit
                // 50 and more than 50 matches, the returned oid is not null and the footer offers
                // more.
                next = Libgit2Helper.walkCommits(repo, walk, entity.id, commits, limit, null, null, 0, keyword, null, null)
            }
        }
        // Every commit is decorated through the same open repository, so the branch and tag
        // lookups in commitInfo run again for each commit.
        val infos = commits.map { commitInfo(repo, it, entity.id) }
        // For each commit and each of its parents that is also in the loaded list, the child's
        // short id is added to the parent's outputs. If B's parent A is loaded, A.outputs gains B;
        // if A lies past the limit, nothing is added.
        for (c in infos) for (p in c.parentOidStrList) infos.find { it.oidStr == p }?.outputs?.add(c.shortOidStr)
        // The branch list is read again for the page's branch buttons; the current branch name may
        // be null, and the page's label then falls back to "HEAD".
        HistoryData(entity, Libgit2Helper.getBranchList(repo, Branch.BranchType.LOCAL), Libgit2Helper.getCurrentBranchShortName(repo), infos, next != null)
    }
}

/** The paths changed from left to right (either may be [Libgit2Helper.LOCAL_HASH], the work tree), each with its change type. */
fun changedFiles(repoPath: String, left: String, right: String): List<Pair<String, String>> = Repository.open(repoPath).use { repo ->
    val diff = Libgit2Helper.getDiffOfTwoCommits(repo, left, right)
    (0 until diff.numDeltas()).map { i ->
        val d = diff.getDelta(i)
        // A deleted entry is listed by the path it had; every other entry uses its new path. The
        // status name becomes the label with only its first letter upper case: DELETED gives
        // "Deleted", MODIFIED gives "Modified".
        Pair(if (d.status == Diff.DeltaT.DELETED) d.oldPath else d.newPath, d.status.name.lowercase().replaceFirstChar { it.uppercase() })
    }
}

/** The versions of path from HEAD, newest first: the commits whose change against their first parent touches it. */
fun fileHistory(repoPath: String, repoId: String, path: String): List<FileHistoryItem> = Repository.open(repoPath).use { repo ->
    Libgit2Helper.getCommitList(repo, null, Int.MAX_VALUE).filter { c ->
        val opts = Diff.Options().apply { pathspec.add(path) }
        // A commit counts only if its tree, diffed against its first parent's tree and limited by
        // the pathspec, has at least one delta. A root commit is diffed against no tree, so a file
        // it adds counts; a merge is compared with its first parent only.
        Diff.treeToTree(repo, if (c.parentCount() > 0) c.parent(0).tree() else null, c.tree(), opts).numDeltas() > 0
    }.map { c ->
        val oid = c.id().toString()
        // The revspec "<commit>:<path>" names the file's content at that commit, and its id goes
        // into the item next to the commit.
        GitUtils.buildFileHistoryItem(repoPath, oid, repo.revparseSingle("$oid:$path")?.toString() ?: "", c, repoId, path, SettingsStore.settings, emptyList<Any>())
    }
}

/** Writes the patch of a commit against its first parent and returns its file. */
fun createCommitPatch(context: Context, entity: RepoEntity, info: ChangeList): File = Repository.open(entity.fullSavePath).use { repo ->
    val diff = Libgit2Helper.getDiffOfTwoCommits(repo, info.parentOidStrList.first(), info.oidStr)
    // Patches go to a "patch" folder in the app's external files dir, or in the internal files dir
    // when getExternalFilesDir returns null; mkdirs leaves an existing folder as it is.
    val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "patch").apply { mkdirs() }
    // The file name joins the repo name and the short id, so exporting the same commit again gives
    // the same file name.
    File(dir, "${entity.repoName}_${info.shortOidStr}.patch").also { Libgit2Helper.savePatchToFile(diff, it) }
}

/** How many commits the log walks at a time. */
private const val PAGE = 50

/**
 * Turns a Ret that carries an error into an exception with its message; the page's run helper
 * catches it and shows that message, and the log still reloads afterwards.
 */
private fun check(r: Ret<*>) {
    if (r.hasError()) throw RuntimeException(r.msg)
}

/** The history page: the log (of [repoId] from [startRev] when given) with its search, a commit's details and menu, compare and file history. */
@Composable
fun HistoryPage(contentPadding: PaddingValues, repoId: String? = null, startRev: String? = null, refreshKey: Any? = null, listState: b0.c0_2? = null, startLabel: String? = null) {
    // Context resolves strings and is handed to the menu, search and list components below.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // loaded stays false until the first load finishes, so the loading text appears only then;
    // later reloads keep the old list visible while loadingMore is true.
    val loaded = remember { mutableStateOf(false) }
    val data = remember { mutableStateOf<HistoryData?>(null) }
    // Starts at startRev and changes when a branch button or the menu picks a revision; null makes
    // loadHistory start from HEAD.
    val rev = remember { mutableStateOf(startRev) }
    // the search: its field, the mode SearchKeywordAction sets (2: the log keeps the field's keyword) and the request that reloads the log
    val query = remember { r8.b_2("HistoryPage.query", w2.w_2("")) }
    val searchMode = remember { v0.d1_2(0) }
    val reload = remember { r8.b_2<Any?>("HistoryPage.reload", null) }
    val search = remember { SearchKeywordAction(query, context, searchMode, reload, 0) }
    // the log's filter mode (its field edits the search's keyword), the loaded and filtered commits, whether the filter is on, the branch text
    val filterMode = remember { mutableStateOf<Any?>(false) as v0.y0_2<Any?> }
    val commits = remember { r8.a_2<Any?>("HistoryPage.commits") }
    val filtered = remember { r8.a_2<Any?>("HistoryPage.filtered") }
    val filtering = remember { mutableStateOf<Any?>(false) as v0.y0_2<Any?> }
    val branchText = remember { mutableStateOf<Any?>("") as v0.y0_2<Any?> }
    // the log's footer: how many commits the walk takes (a page more, or all), whether it is loading them and whether it has more
    val limit = remember(rev.value, reload.value, HomeRepoStates.currentRepo.value) { mutableStateOf(PAGE) }
    val loadingMore = remember { mutableStateOf<Any?>(false) as v0.y0_2<Any?> }
    val hasMore = remember { mutableStateOf<Any?>(false) as v0.y0_2<Any?> }
    // A list state passed in by the caller keeps the log's scroll position in the caller's hands;
    // otherwise the page keeps its own.
    val logState = listState ?: remember { b0.c0_2() }
    val filterState = remember { b0.c0_2() }
    // the commit list's refresh state: a new value loads the log again
    val listRefresh = remember { TertiaryValueFactory(26).invoke() as MutableState<Any?> }
    val message = remember { mutableStateOf<String?>(null) }
    val loadError = remember { mutableStateOf<String?>(null) }
    val details = remember { mutableStateOf<ChangeList?>(null) }
    // What the page shows instead of the log: the two commits to compare, or "file" (a file's history).
    val compareShown = remember { mutableStateOf<Any?>(false) }
    // rememberSaveable keeps the file history section open across configuration changes, while the
    // other states here are only remembered.
    val panel = rememberSaveable { mutableStateOf<String?>(null) }
    // Names the open dialog: "checkout", "tag", "cherrypick" or "nodes"; null shows none of them.
    val dialog = remember { mutableStateOf<String?>(null) }
    // The compare fields; the log's compare action seeds them with HEAD~1 and HEAD before showing
    // the compare section.
    val left = remember { r8.b_2("HistoryPage.left", TextFieldValue("")) }
    val right = remember { r8.b_2("HistoryPage.right", TextFieldValue("")) }
    // The commit the menu acts on and the repo its diff entries read.
    val commitRef = remember { r8.b_2<Any?>("HistoryPage.commit", null) }
    val repoRef = remember { r8.b_2<Any?>("HistoryPage.repo", TertiaryValueFactory(28).invoke()) }
    val menuOpen = remember { mutableStateOf<Any?>(false) as v0.y0_2<Any?> }
    val resetShown = remember { mutableStateOf<Any?>(false) as v0.y0_2<Any?> }
    val resetTarget = remember { mutableStateOf<Any?>(null) as v0.y0_2<Any?> }
    val noSquash = remember { mutableStateOf<Any?>(false) as v0.y0_2<Any?> }
    val sheet = remember { r0.c5_2() }
    // Shows the commit's details with its menu already open; commitRef holds the same commit for
    // the actions the menu runs.
    fun open(c: ChangeList) {
        details.value = c
        commitRef.value = c
        menuOpen.value = true
    }
    // Back closes the topmost view first: compare, then file history, then details. With none of
    // them shown the handler is disabled and back goes past the page.
    BackHandler(details.value != null || panel.value != null || compareShown.value == true) { if (compareShown.value == true) compareShown.value = false else if (panel.value != null) panel.value = null else details.value = null }
    // The load reruns whenever any key changes: the refresh state, the revision, a reload request,
    // the current repo, the caller's refreshKey or the page limit.
    LaunchedEffect(listRefresh.value, rev.value, reload.value, HomeRepoStates.currentRepo.value, refreshKey, limit.value) {
        // The keyword applies only in search mode 2; in any other mode an empty keyword loads the
        // whole log.
        val keyword = if (searchMode.intValue == 2) query.value.text else ""
        loadingMore.value = true
        // runCatching keeps a failed load from crashing the page: data becomes null and the
        // exception's message goes to loadError.
        val result = withContext(Dispatchers.IO) { runCatching { loadHistory(rev.value, keyword, repoId, limit.value) } }
        data.value = result.getOrNull()
        loadError.value = result.exceptionOrNull()?.let { it.localizedMessage ?: it.toString() }
        hasMore.value = data.value?.more == true
        loadingMore.value = false
        repoRef.value = data.value?.repo
        // The shared commit list is cleared and refilled in place, because the same holder is
        // passed to the list and footer components below.
        commits.list().run { clear(); addAll(data.value?.commits.orEmpty()) }
        // The label prefers startLabel while the revision is still startRev, then the revision,
        // then the current branch, then "HEAD". With startRev "v1.0" and startLabel "Release" it
        // shows "Release"; after picking branch "main" it shows "main".
        branchText.value = (if (rev.value == startRev) startLabel else null) ?: rev.value ?: data.value?.current ?: "HEAD"
        loaded.value = true
    }

    // An action returns a message or null; a thrown exception's message takes its place. Either
    // way the details close and the log reloads, and a null result clears the previous message.
    fun run(act: suspend () -> String?) {
        scope.launch {
            message.value = withContext(Dispatchers.IO) { runCatching { act() }.getOrElse { it.localizedMessage ?: it.toString() } }
            details.value = null
            listRefresh.refresh()
        }
    }

    // Only one section is composed, and the early returns stop the column before any section while
    // loading or after a failed load.
    Column(Modifier.padding(contentPadding)) {
        val d = data.value
        val info = details.value
        if (!loaded.value) {
            Text(stringResource(R.string.loading))
            return@Column
        }
        // Reached when loadHistory returned null or threw; loadError holds the message in the
        // second case.
        if (d == null) {
            Text(loadError.value ?: "No repo")
            return@Column
        }
        message.value?.let { Text(it) }
        // The checks run in the same order as the back handler's, so the section shown is the one
        // back closes first.
        if (compareShown.value == true) section("compare") {
            Button(onClick = { compareShown.value = false }) { Text(stringResource(R.string.back)) }
            TextField(left.value, { left.value = it }, label = { Text("Left") })
            TextField(right.value, { right.value = it }, label = { Text("Right") })
            Button(onClick = { ChangelistActionTask(left, d.repo.id, right, context, compareShown, 15).invoke() }) { Text("Compare") }
        } else if (panel.value == "file") section("file") {
            // The file history opens with an empty path, and FileHistoryPanel loads nothing until
            // a path is entered.
            FileHistoryPanel(d.repo, "", { panel.value = null })
        } else if (info != null) section("details") {
            Button(onClick = { details.value = null }) { Text(stringResource(R.string.back)) }
            CommitDetails(info)
            // The menu button appears only while the sheet is closed; open() already opens it when
            // the details are shown.
            if (menuOpen.value != true) Button(onClick = { menuOpen.value = true }) { Text("Menu") }
            // Show in list is off: the log is hidden while a commit's details show. The page offers no squash.
            val menu = GitMenuContent(
                noSquash, sheet, menuOpen, null, null, null, scope, null, null,
                sb.l_2 { dialog.value = "checkout" }, sb.l_2 { dialog.value = "tag" }, commitRef, resetShown, resetTarget, noSquash, repoRef, null,
                sb.q_2 { _, _, _ -> if (info.parentOidStrList.isEmpty()) message.value = "No parent" else ChangelistActionTask(info.parentOidStrList[0], info.oidStr, info.parentOidStrList[0], info.shortOidStr + ": " + info.shortMsg, d.repo.id).invoke() },
                context,
                sb.q_2 { _, _, _ -> ParentCheckAction(commitRef, context, sb.q_2 { _, _, _ -> dialog.value = "cherrypick" }, 0).invoke() },
                sb.q_2 { _, _, _ -> ParentCheckAction(commitRef, context, sb.q_2 { _, _, _ -> run { "Exported: " + createCommitPatch(context, d.repo, info).path } }, 1).invoke() },
                sb.l_2 { open(it as ChangeList) },
                { c: Any?, _: Any? -> rev.value = (c as ChangeList).oidStr; details.value = null },
                sb.l_2 { dialog.value = "nodes" },
            )
            // the sheet's entries, then Cancel, which closes it
            val entries = flowRowCancelAction({ menu.invoke(currentComposer, 0) }, true, sheet, menuOpen, { menuOpen.value = false }, 30)
            // The sheet's title is the commit's short id, and its content is the entry row built
            // above.
            MenuItemKt.MenuSheet(menuOpen, sheet, info.shortOidStr, false, null, 0, { entries(object : FlowRowScope {}) }, currentComposer, 0)
            // The page's run helper is passed in, so every confirmed dialog action reports through
            // the page's message and reloads the log.
            CommitDialogs(d, info, dialog, resetShown, resetTarget, ::run)
        } else section("log") {
            // Switching repo clears the revision, so the next load starts from HEAD of the chosen
            // repo.
            RepoSwitch(d.repo) { rev.value = null }
            // Among the callbacks, one sets search mode 0 and requests a reload so the log returns
            // unfiltered, and one seeds the compare fields with HEAD~1 and HEAD and shows the
            // compare section.
            RepoScreenLambda(
                remember { v9.c_2.behavior(true) }, filterMode, query as r8.Ref, filterMode, query, scope, logState, loaded as v0.y0_2<*>, branchText,
                { searchMode.intValue = 0; reload.refresh() }, { (context as? android.app.Activity)?.onBackPressed() }, search as (Any?) -> Any?,
                { listRefresh.refresh() }, context, commits, searchMode, branchText,
                { left.value = TextFieldValue("HEAD~1"); right.value = TextFieldValue("HEAD"); compareShown.value = true }, { panel.value = "file" },
            ).invoke(currentComposer, 0)
            // Each branch button sets the revision to that branch name, which reruns the load and
            // resets the limit to one page.
            Row {
                for (b in d.branches) {
                    TextButton(onClick = { rev.value = b }) { Text(b) }
                }
            }
            RepoScreenLambda(
                query as r8.Ref, filterMode, branchText, filtered, commits, context, loaded as v0.y0_2<*>, branchText, branchText,
                { listRefresh.refresh() }, filterState, logState, filtering, PaddingValues() as z.w0_2,
                details as v0.y0_2<*>, commitRef, menuOpen, resetShown, dialog as v0.y0_2<*>,
            ).invoke(currentComposer, 0)
            // the footer: the revision, "Loaded: n" (or "Matched: n"), and load more (a page) or load all, both through the log's walk
            val onLoad = sb.s_2 { all, _, _, _, _ -> limit.value = if (all == true) Int.MAX_VALUE else limit.value + PAGE }
            // While the filter is on, the footer counts and shows the filtered list, otherwise all
            // loaded commits.
            val shown = if (filtering.value == true) filtered.list() else commits.list()
            ContentLambda(branchText, loadingMore, hasMore, shown, filtering.value == true, context, onLoad, commits, filtered,
                sb.a_2 { listRefresh.refresh() }).invoke(currentComposer, 0)
            // && binds tighter than ||, so the text shows when a keyword search loaded no commits,
            // or when the filter is on and keeps none.
            if (searchMode.intValue == 2 && d.commits.isEmpty() || filtering.value == true && filtered.list().isEmpty()) Text(stringResource(R.string.no_matched_item))
        }
    }
}

/** Keeps a block's remembered values apart from those of the blocks shown instead of it. */
@Composable
private fun section(key: String, content: @Composable () -> Unit) {
    (currentComposer as v0.q_2).group(key) { content() }
}

/** The commit's text: hash, author and committer as "name <email>", date, parents, refs and message. */
@Composable
private fun CommitDetails(info: ChangeList) {
    // The full id is shown here, while the menu and dialogs use the short id.
    Text("Hash: " + info.oidStr)
    Text(stringResource(R.string.date) + ": " + info.dateTime)
    // the header's kinds: 3 author, 4 committer, 1 parents, 2 branches, 0 tags, others the message
    for ((label, kind) in listOf(stringResource(R.string.author) to 3, "Committer" to 4, "Parents" to 1, "Branches" to 2, "Tags" to 0)) {
        // The branch and tag rows are skipped when their lists are empty; author, committer and
        // parents rows are always shown.
        if (kind == 2 && info.branchShortNameList.isEmpty() || kind == 0 && info.tagShortNameList.isEmpty()) continue
        Row {
            Text("$label:")
            HeaderComposable(info, null, kind).invoke(currentComposer, 1)
        }
    }
    // Kind 6 is not one of the header's kinds, so this call shows the message after the header
    // rows.
    HeaderComposable(info, null, 6).invoke(currentComposer, 1)
}

/** The menu's dialogs: checkout (detached, or a new branch at the commit), reset (soft, mixed or hard), cherry-pick onto the current branch, new tag, the commit's graph nodes. */
@Composable
private fun CommitDialogs(d: HistoryData, info: ChangeList, dialog: MutableState<String?>, resetShown: MutableState<Any?>, resetTarget: MutableState<Any?>, run: (suspend () -> String?) -> Unit) {
    val path = d.repo.fullSavePath
    // Starts true, so a cherry-pick commits on its own unless the user turns it off.
    val autoCommit = remember { v0.x_2.n(true) }
    // These inputs are remembered here, so their text persists between openings of the dialogs
    // while the details stay shown.
    val name = remember { mutableStateOf("") }
    val msg = remember { mutableStateOf("") }
    val branchName = remember { mutableStateOf("") }
    val checkoutBranch = remember { mutableStateOf(true) }
    val overwrite = remember { mutableStateOf(false) }
    val close = { dialog.value = null }
    // The reset dialog shows only when resetShown is true and the target is a ChangeList.
    val target = resetTarget.value as? ChangeList
    if (resetShown.value == true && target != null) {
        val closeReset = { resetShown.value = false }
        // The chosen index selects the reset type from this list.
        val types = listOf(Reset.ResetT.SOFT, Reset.ResetT.MIXED, Reset.ResetT.HARD)
        // Starts at 1, so MIXED is selected when the dialog opens; choosing 2 resets HARD.
        val type = remember { v0.d1_2(1) }
        val context = LocalContext.current
        // Confirming closes the dialog before the reset runs through run, which reopens the repo
        // at path and reports any failure as the page's message.
        AlertDialog(
            onDismissRequest = closeReset,
            title = { Text(stringResource(R.string.reset) + " " + target.shortOidStr) },
            text = { ListItemsLambda(null, types.map { t -> t.name.lowercase().replaceFirstChar { it.uppercase() } }, type, context, 0).invoke(currentComposer, 1) },
            confirmButton = {
                TextButton(onClick = { closeReset(); run { Repository.open(path).use { check(Libgit2Helper.resetToRevspec(it, target.oidStr, types[type.intValue])) }; null } }) {
                    Text(stringResource(R.string.ok))
                }
            },
            dismissButton = { TextButton(onClick = closeReset) { Text(stringResource(R.string.cancel)) } },
        )
    }
    // Each case's confirm button closes the dialog before handing its work to run.
    when (dialog.value) {
        // with no branch name a detached checkout, else a branch made at the commit (overwritten when asked), checked out unless asked not to
        "checkout" -> AlertDialog(
            onDismissRequest = close,
            title = { Text(stringResource(R.string.checkout)) },
            text = {
                Column {
                    TextField(branchName.value, { branchName.value = it }, label = { Text(stringResource(R.string.branch_name)) })
                    // A blank name means a detached checkout of the commit, so the branch options
                    // are hidden.
                    if (branchName.value.isBlank()) Text("Checkout " + info.shortOidStr + " (detached HEAD)?")
                    else {
                        Row(Modifier.clickable { checkoutBranch.value = !checkoutBranch.value }) {
                            Checkbox(checkoutBranch.value, null)
                            Text(stringResource(R.string.checkout))
                        }
                        if (!checkoutBranch.value) ComposableLambdas.lambda23.invoke(currentComposer, 0)
                        Row(Modifier.clickable { overwrite.value = !overwrite.value }) {
                            Checkbox(overwrite.value, null)
                            Text(stringResource(R.string.overwrite_if_exist))
                        }
                        if (overwrite.value) ComposableLambdas.lambda22.invoke(currentComposer, 0)
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    close()
                    val branch = branchName.value.trim()
                    run {
                        // With no branch name the commit's id is checked out directly.
                        if (branch.isEmpty()) check(Libgit2Helper.checkout(d.repo.id, path, null, info.oidStr, null, false, true))
                        else {
                            // The branch must exist before it is checked out by name; a failed
                            // creation throws in check, so the checkout below does not run.
                            Repository.open(path).use { check(Libgit2Helper.createLocalBranch(it, branch, info.oidStr, overwrite.value)) }
                            // The new branch is checked out only when its checkbox is still
                            // ticked.
                            if (checkoutBranch.value) check(Libgit2Helper.checkout(d.repo.id, path, branch, null, null, false, false))
                        }
                        null
                    }
                }) { Text(stringResource(R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = close) { Text(stringResource(R.string.cancel)) } },
        )
        "nodes" -> AlertDialog(
            onDismissRequest = close,
            title = { Text(stringResource(R.string.nodes)) },
            text = { IoSectionLambda(info, 1).invoke(currentComposer, 1) },
            confirmButton = { ConditionalContent(null, sb.a_2 { close() }, stringResource(R.string.ok), 0L).invoke(currentComposer, 0) },
        )
        "cherrypick" -> {
            AlertDialog(
                onDismissRequest = close,
                title = { Text(stringResource(R.string.cherrypick)) },
                text = { CherryPickConfirmContent(autoCommit, d.current ?: "HEAD", info.parentShortOidStrList.joinToString(", "), 1).invoke(currentComposer, 3) },
                confirmButton = {
                    TextButton(onClick = {
                        close()
                        run {
                            // The repository's default signature supplies the name and email for
                            // the cherry-pick commit.
                            Repository.open(path).use { repo ->
                                val sig = repo.defaultSignature()
                                // With auto commit the helper cherry-picks and commits; otherwise
                                // the core cherry-pick only applies the change, and a false result
                                // is raised as a conflicts error.
                                if (autoCommit.value) check(Libgit2Helper.cherrypick(repo, info.oidStr, sig.name, sig.email))
                                else if (!com.github.veldevik.core.Cherrypick.cherrypick(repo, Commit.lookup(repo, com.github.veldevik.core.Oid.of(info.oidStr)))) throw RuntimeException("cherrypick has conflicts")
                            }
                            // Returning null leaves no message, so the page clears any previous
                            // one.
                            null
                        }
                    }) { Text(stringResource(R.string.ok)) }
                },
                dismissButton = { TextButton(onClick = close) { Text(stringResource(R.string.cancel)) } },
            )
        }
        "tag" -> {
            AlertDialog(
                onDismissRequest = close,
                title = { Text(stringResource(R.string.new_tag)) },
                text = {
                    Column {
                        // The tag name is required; the message is optional.
                        TextField(name.value, { name.value = it }, label = { Text("Tag name") })
                        TextField(msg.value, { msg.value = it }, label = { Text("Message (optional)") })
                    }
                },
                confirmButton = {
                    ButtonContent(true, sb.a_2 {
                        close()
                        run {
                            Repository.open(path).use { repo ->
                                val sig = repo.defaultSignature()
                                // A blank message is passed as null.
                                check(Libgit2Helper.createTag(repo, name.value, info.oidStr, msg.value.ifBlank { null }, sig.name, sig.email))
                            }
                            null
                        }
                    }, name.value.isNotBlank(), stringResource(R.string.ok), 0L, 0).invoke(currentComposer, 0)
                },
                dismissButton = { TextButton(onClick = close) { Text(stringResource(R.string.cancel)) } },
            )
        }
    }
}

/** Compare two revisions (a blank side or [Libgit2Helper.LOCAL_HASH]: the work tree), with swap: the changed files from left to right, each opening its diff. */
@Composable
internal fun ComparePanel(repoPath: String, repoId: String, left: MutableState<String>, right: MutableState<String>) {
    // Stays null until a compare succeeds, and nothing below the buttons is shown until then.
    val result = remember { mutableStateOf<List<Pair<String, String>>?>(null) }
    // The compared commits' ids, which the diff route takes.
    val oids = remember { mutableStateOf(listOf("", "")) }
    val error = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    fun compare() {
        scope.launch {
            val r = withContext(Dispatchers.IO) {
                runCatching {
                    // A blank side means the work tree, written as LOCAL_HASH.
                    val revs = listOf(left.value, right.value).map { it.ifBlank { Libgit2Helper.LOCAL_HASH } }
                    // Each side other than the work tree is resolved to its full commit id; an
                    // unknown revision throws IllegalArgumentException, and its message becomes
                    // the error.
                    val ids = Repository.open(repoPath).use { repo ->
                        revs.map { if (it == Libgit2Helper.LOCAL_HASH) it else Libgit2Helper.resolveCommitByRev(repo, it)?.id()?.toString() ?: throw IllegalArgumentException("invalid revision: $it") }
                    }
                    // changedFiles gets the revisions as typed, not the resolved ids.
                    Pair(ids, changedFiles(repoPath, revs[0], revs[1]))
                }
            }
            // The ids change only on success; after a failure result becomes null, so the old ids
            // are no longer used by any row.
            r.getOrNull()?.let { oids.value = it.first }
            result.value = r.getOrNull()?.second
            error.value = r.exceptionOrNull()?.let { it.localizedMessage ?: it.toString() }
        }
    }
    // Compares once when the panel first appears, with the fields as given.
    LaunchedEffect(Unit, block = ScopeLambda(sb.a_2 { compare() }, null, 1) as suspend CoroutineScope.() -> Unit)
    TextField(left.value, { left.value = it }, label = { Text("Left") })
    TextField(right.value, { right.value = it }, label = { Text("Right") })
    Row {
        // Swap exchanges the two fields and compares again at once.
        Button(onClick = { val l = left.value; left.value = right.value; right.value = l; compare() }) { Text(stringResource(R.string.swap)) }
        Button(onClick = { compare() }) { Text("Compare") }
    }
    error.value?.let { Text(it) }
    val files = result.value ?: return
    val local = stringResource(R.string.local)
    // A blank side or LOCAL_HASH shows as the local label; any other text is shortened as an id.
    val label = { rev: String -> if (rev.isBlank() || rev == Libgit2Helper.LOCAL_HASH) local else Libgit2Helper.getShortOidStrByFull(rev) }
    Row {
        Text(Libgit2Helper.compareLabel(label(left.value), label(right.value)))
        LabelContent(files.size.toString(), false, 0L, false).invoke(currentComposer, 0)
    }
    for ((i, f) in files.withIndex()) {
        Row {
            // A row opens the diff with every changed path and its own index; the flags say
            // whether either side is the work tree and whether the right side is. Left "HEAD" with
            // a blank right gives ids [commit id, LOCAL_HASH], and both flags are true.
            Text(f.first, Modifier.clickable { openDiff(repoId, DIFF_TREE_TO_TREE, oids.value[0], oids.value[1], files.map { it.first }, i, Libgit2Helper.LOCAL_HASH in oids.value, oids.value[1] == Libgit2Helper.LOCAL_HASH) })
            Text(f.second)
        }
    }
}

/** A file's history: the commits that changed the path, listed by CommitListContent with its filter; a commit opens the file's diff against its parent (the root commit's against the empty tree). */
@Composable
internal fun FileHistoryPanel(entity: RepoEntity, initialPath: String, onBack: (() -> Unit)?) {
    val context = LocalContext.current
    // The path field is saveable so the typed path survives configuration changes.
    val path = rememberSaveable { mutableStateOf<Any?>(initialPath) } as v0.y0_2<Any?>
    // The path last loaded; diffs open on it even if the field has been edited since.
    val loadedPath = rememberSaveable { mutableStateOf("") }
    // A root commit has no parent, so ZERO_OID stands on the left and its diff is against the
    // empty tree.
    val onOpen = { c: ChangeList -> openDiff(entity.id, DIFF_TREE_TO_TREE, c.parentOidStrList.firstOrNull() ?: ZERO_OID.toString(), c.oidStr, listOf(loadedPath.value), 0) }
    val loading = remember { mutableStateOf<Any?>(false) as v0.y0_2<Any?> }
    val loaded = remember { mutableStateOf<Any?>(false) as v0.y0_2<Any?> }
    val commits = remember { r8.a_2<Any?>("FileHistoryPanel.commits") }
    // the filter: shown or not, its text, the commits it keeps, whether it is refilling them and whether the list shows them
    val filterShown = remember { mutableStateOf<Any?>(false) as v0.y0_2<Any?> }
    val filter = remember { r8.b_2<Any?>("FileHistoryPanel.filter", w2.w_2("")) }
    val filterText = remember { object : v0.m2_2<Any?> { override val value: Any? get() = (filter.value as w2.w_2).text } }
    val filtered = remember { r8.a_2<Any?>("FileHistoryPanel.filtered") }
    val filtering = remember { mutableStateOf<Any?>(false) as v0.y0_2<Any?> }
    val filterMode = remember { mutableStateOf<Any?>(false) as v0.y0_2<Any?> }
    val scope = rememberCoroutineScope()
    val error = remember { mutableStateOf<String?>(null) }
    // By default the field's text is trimmed before loading.
    fun load(p: String = (path.value as String).trim()) {
        loading.value = true
        // Set before the coroutine starts, so the IO block reads the path being loaded.
        loadedPath.value = p
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    // Each commit fileHistory returns is looked up again and decorated by
                    // commitInfo, so the rows carry branches and tags as in the log.
                    Repository.open(entity.fullSavePath).use { repo ->
                        fileHistory(entity.fullSavePath, entity.id, loadedPath.value).map { commitInfo(repo, Commit.lookup(repo, Oid.of(it.commitOidStr!!)), entity.id) }
                    }
                }
            }
            error.value = result.exceptionOrNull()?.let { it.localizedMessage ?: it.toString() }
            // A failed load empties the list and leaves its message in error.
            commits.list().run { clear(); addAll(result.getOrElse { emptyList() }) }
            loading.value = false
            loaded.value = true
        }
    }
    // the path the list showed before the page was left, else the one it opens with
    LaunchedEffect(Unit) { loadedPath.value.ifEmpty { initialPath }.let { if (it.isNotEmpty()) load(it) } }
    if (onBack != null) Button(onClick = onBack) { Text(stringResource(R.string.back)) }
    // The field edits the path only; loading waits for the button.
    TextField(path.value as String, { path.value = it }, label = { Text(stringResource(R.string.path)) })
    Row {
        // The button is disabled while the path is blank.
        Button(onClick = { load() }, enabled = (path.value as String).isNotBlank()) { Text(stringResource(R.string.file_history)) }
        Button(onClick = { filterShown.value = true }) { Text(stringResource(R.string.filter)) }
    }
    if (filterShown.value == true) TextField(filterText.value as String, { filter.value = w2.w_2(it) }, label = { Text(stringResource(R.string.filter)) })
    error.value?.let { Text(it) }
    // Nothing below is shown until a load has started or finished.
    if (loaded.value != true && loading.value != true) return
    val open = sb.l_2 { onOpen(it as ChangeList) }
    // a row opens the file's diff; the load buttons (shown when the filter finds nothing) walk the file's history again
    val onAction = sb.s_2 { item, _, _, _, _ -> if (item is ChangeList) onOpen(item) else load() }
    val sheet = remember { r0.c5_2() }
    val listState = remember { b0.c0_2() }
    val filteredState = remember { b0.c0_2() }
    val position = remember { v0.d1_2(0) }
    CommitListContent(
        loading, path, commits, PaddingValues() as z.w0_2, filterShown, sheet, filterText, filter, filterShown, path, filtered, commits,
        context, path, filtering, path, sb.a_2 { load() }, position, filteredState, listState, filterMode, loading, position, scope,
        position, loaded, loaded, filter, entity.repoName, open, open, path, onAction, filter, filter,
        sb.a_2 { filterShown.value = false }, filterMode, true, open,
    ).invoke(currentComposer, 0)
}
