package app.ui.compose

import app.ui2.NavigationAction
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import app.callbacks.statusPushCoroutine
import app.callbacks.DbContainer
import app.config.CODE_ONE
import app.config.CODE_TWO
import app.ui3.ClipboardCompareLambda
import app.ui3.SuspendMapLambda
import app.ui3.SuspendClipboardLambda
import app.core.LoadingJobs
import cache.Cache
import app.data.RepoEntity
import app.helper.Libgit2Helper
import app.ui3.LoadingHostContent
import app.helper.Ret
import app.index.IndexStringPart
import app.segment.Segment
import app.ui.util.computeTextDiff
import com.catpuppyapp.puppygit.play.pro.R
import com.github.veldevik.core.Checkout
import com.github.veldevik.core.Commit
import com.github.veldevik.core.Repository
import com.github.veldevik.core.Reset
import com.github.veldevik.core.Signature
import com.github.veldevik.core.Status
import com.github.veldevik.core.Tree
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** One changed path: its side (work tree or index) and its status bits. */
class ChangeItem(val path: String, val status: Int, val worktree: Boolean) {
    val key: String get() = (if (worktree) "w:" else "i:") + path

    fun displayName(): String = path.substringAfterLast('/')

    fun toDiffable(): String = path

    fun typeLabel(): String = when {
        status and (if (worktree) Status.WT_NEW else Status.INDEX_NEW) != 0 -> "New"
        status and (if (worktree) Status.WT_DELETED else Status.INDEX_DELETED) != 0 -> "Deleted"
        status and Status.CONFLICTED != 0 -> "Conflict"
        else -> "Modified"
    }
}

/** What the page shows of a repo: its state and both change lists. */
class ChangesData(val repo: RepoEntity, val state: Repository.StateT, val worktree: List<ChangeItem>, val index: List<ChangeItem>)

private suspend fun loadChanges(repoState: Any?): ChangesData? {
    val repo = HomeRepoStates.resolve(repoState) ?: return null
    return Repository.open(repo.fullSavePath).use { r ->
        val list = Libgit2Helper.getStatusList(r)
        @Suppress("UNCHECKED_CAST")
        val wt = statusPushCoroutine(r, list, repo.id) as List<Pair<String, Int>>
        val idx = Libgit2Helper.getStatusEntries(r, list, repo.id, "")
        ChangesData(repo, r.state(), wt.map { ChangeItem(it.first, it.second, true) }, idx.map { ChangeItem(it.first, it.second, false) })
    }
}

/** Puts work tree files back to their index version; a new file is removed. */
fun revertFiles(repo: Repository, items: List<ChangeItem>) {
    val tracked = items.filter { it.status and Status.WT_NEW == 0 }.map { it.path }
    if (tracked.isNotEmpty()) {
        val checkout = repo.git().checkout()
        tracked.forEach { checkout.addPath(it) }
        checkout.call()
    }
    items.filter { it.status and Status.WT_NEW != 0 }.forEach { File(repo.workdir(), it.path).delete() }
}

/** The HEAD commit's message, or "" when there is none: what "Amend" fills into an empty message. */
fun headCommitMessage(repoPath: String): String = runCatching {
    Repository.open(repoPath).use { repo ->
        val head = Libgit2Helper.getHeadCommit(repo)
        if (head.hasError()) "" else (head.data?.message() ?: "")
    }
}.getOrDefault("")

/**
 * Commits the index. Amend keeps HEAD's author unless overwriteAuthor is set, which makes the
 * committer the author too.
 */
fun commitChanges(repoPath: String, msg: String, amend: Boolean, overwriteAuthor: Boolean): Ret<*> = Repository.open(repoPath).use { repo ->
    val sig = repo.defaultSignature()
    if (!amend || !overwriteAuthor) {
        return@use Libgit2Helper.createCommit(repo, msg, sig.name, sig.email, amend)
    }
    try {
        val head = Commit.lookup(repo, repo.revparseSingle("HEAD") ?: return@use Ret.error<Unit>("no commit to amend"))
        val parents = (0 until head.parentCount()).map { head.parent(it) }
        val message = msg.ifBlank { head.message() }
        val committer = Signature.now(sig.name, sig.email)
        val tree = Tree.lookup(repo, repo.index().writeTree())
        val oid = Commit.create(repo, null, committer, committer, null, message, tree, parents)
        Reset.reset(repo, oid, Reset.ResetT.SOFT, Checkout.Options.defaultOptions())
        Ret.success(oid)
    } catch (e: Exception) {
        Ret.error<Unit>("commit err: ${e.localizedMessage}", e)
    }
}

/** Writes the patch of the given items (all work tree changes when empty) and returns its file. */
fun exportPatch(context: Context, repoEntity: RepoEntity, paths: List<String>): File = Repository.open(repoEntity.fullSavePath).use { repo ->
    val diff = Libgit2Helper.getWorktreeDiff(repo)
    val all = Libgit2Helper.getDiffPaths(diff)
    val text = if (paths.isEmpty()) diff.toBuf() else all.indices.filter { all[it] in paths }.joinToString("") { Libgit2Helper.getPatchText(diff, it) }
    val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "patch").apply { mkdirs() }
    File(dir, "${repoEntity.repoName}_${System.currentTimeMillis()}.patch").also { it.writeText(text) }
}

/**
 * The unified diff text of one path: its work tree change (fromTo CODE_ONE), its index change
 * (CODE_TWO), from commit left to right, or with [toLocal] from the commit to the work tree (the
 * commit is left when [localAtRight], else right and the work tree left).
 */
fun diffTextOf(repoPath: String, fromTo: String, left: String, right: String, path: String, toLocal: Boolean = false, localAtRight: Boolean = true): String = Repository.open(repoPath).use { repo ->
    val diff = when {
        toLocal -> Libgit2Helper.getDiffToLocal(repo, if (localAtRight) left else right, localAtRight)
        fromTo == CODE_ONE -> Libgit2Helper.getWorktreeDiff(repo)
        fromTo == CODE_TWO -> Libgit2Helper.getIndexDiff(repo)
        else -> Libgit2Helper.getDiffOfTwoCommits(repo, left, right)
    }
    val i = Libgit2Helper.getDiffPaths(diff).indexOf(path)
    if (i < 0) "" else Libgit2Helper.getPatchText(diff, i)
}

@Composable
fun ChangeListScreen(screenTag: Any?, changesScroll: Any?, changesState1: Any?, changesState2: Any?, changesState3: Any?, changesState4: Any?, changesAction: Any?, contentPadding: PaddingValues, changesLabel: Any?, changesRef1: Any?, changesState5: Any?, currentText: Any?, changesHandler: Any?, changesState6: Any?, changesState7: Any?, changesState8: Any?, changesState9: Any?, changesIndex: Any?, onRefresh: Any?, changesTree1: Any?, changesListState1: Any?, changesTree2: Any?, indexHash: Any?, localHash: Any?, arg24: Any?, arg25: Any?, changesState10: Any?, changesState11: Any?, selectHandler: Any?, changesState12: Any?, changesState13: Any?, changesRef2: Any?, changesListState2: Any?, flag: Any?, emptyText: Any?, changesState14: Any?, commonAction: Any?, sharedHandler: Any?, changesTree3: Any?, openHandler: Any?, changesState15: Any?, changesState16: Any?, changesState17: Any?, changesState18: Any?, changesTree4: Any?, changesState19: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int, changed4: Int, changed5: Int) {
    // With filtering on, only paths containing the keyword are listed.
    // The top bar's refresh sets changesState4, so the changes are read again.
    ChangesContent(contentPadding, if (flag == true) (currentText as? String).orEmpty() else "", false, changesRef1, (changesState4 as androidx.compose.runtime.State<*>).value)
}

/** The Changes page's body: the repo's state, its work tree and index changes (only the index when [indexOnly]) and their actions; a path opens its diff. */
@Composable
fun ChangesContent(contentPadding: PaddingValues, keyword: String, indexOnly: Boolean, repoRef: Any? = HomeRepoStates.currentRepo, refreshKey: Any? = null) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val loaded = remember { mutableStateOf(false) }
    val data = remember { mutableStateOf<ChangesData?>(null) }
    val refreshCount = remember { mutableStateOf(0) }
    val selected = remember { mutableStateOf(setOf<String>()) }
    val message = remember { mutableStateOf<String?>(null) }
    val loadError = remember { mutableStateOf<String?>(null) }
    val showCommit = remember { v0.x_2.n(false) }
    val commitMsg = remember { r8.b_2("ChangesContent.commitMsg", TextFieldValue("")) }
    val busy = remember { mutableStateOf(false) }
    val amend = remember { v0.x_2.n(false) }
    val overwriteAuthor = remember { mutableStateOf(false) }
    val commitErr = remember { v0.x_2.n("") }
    val focus = remember { m1.p_2() }
    LaunchedEffect(refreshCount.value, (repoRef as? r8.b_2<*>)?.value, refreshKey) {
        val result = withContext(Dispatchers.IO) { runCatching { loadChanges(repoRef) } }
        data.value = result.getOrNull()
        loadError.value = result.exceptionOrNull()?.let { it.localizedMessage ?: it.toString() }
        loaded.value = true
    }

    fun run(act: () -> Unit) {
        scope.launch {
            busy.value = true
            message.value = withContext(Dispatchers.IO) { runCatching { act(); null }.getOrElse { it.localizedMessage ?: it.toString() } }
            busy.value = false
            selected.value = emptySet()
            refreshCount.value = refreshCount.value + 1
        }
    }

    Column(Modifier.padding(contentPadding)) {
        val d = data.value
        if (!loaded.value) {
            Text(stringResource(R.string.loading))
        } else if (d == null) {
            Text(loadError.value ?: "No repo")
        } else {
            val path = d.repo.fullSavePath
            RepoSwitch(d.repo)
            message.value?.let { Text(it) }
            val chosen = (d.worktree + d.index).filter { it.key in selected.value }
            Row {
                Button(onClick = { refreshCount.value = refreshCount.value + 1 }) { Text(stringResource(R.string.refresh)) }
                if (d.state == Repository.StateT.REBASE || d.state == Repository.StateT.REBASE_MERGE || d.state == Repository.StateT.REBASE_INTERACTIVE) {
                    Button(onClick = { run { Repository.open(path).use { ret(Libgit2Helper.rebaseContinue(it)) } } }) { app.ui3.TextLambda("", 26).invoke(currentComposer, 0) }
                }
                LoadingHostContent(d.state == Repository.StateT.CHERRYPICK, null, sb.a_2 {
                    run { Repository.open(path).use { val s = it.defaultSignature(); ret(Libgit2Helper.cherrypickContinue(it, "", s.name, s.email)) } }
                }, stringResource(R.string.cherrypick_continue), 0L).invoke(currentComposer, 0)
            }
            if (indexOnly) {
                Button(onClick = { run { Repository.open(path).use { Libgit2Helper.unstageFiles(it, chosen.map { c -> c.path }) } } }, enabled = chosen.isNotEmpty()) { Text("Unstage") }
                ChangeSection(d.repo.id, stringResource(R.string.index), d.index, selected)
                return@Column
            }
            Row {
                Button(onClick = { run { Repository.open(path).use { Libgit2Helper.stageFiles(it, chosen.filter { c -> c.worktree }.map { c -> c.path }) } } }, enabled = chosen.any { it.worktree }) { Text("Stage") }
                Button(onClick = { run { Repository.open(path).use { Libgit2Helper.unstageFiles(it, chosen.filter { c -> !c.worktree }.map { c -> c.path }) } } }, enabled = chosen.any { !it.worktree }) { Text("Unstage") }
                Button(onClick = { run { Repository.open(path).use { revertFiles(it, chosen.filter { c -> c.worktree }) } } }, enabled = chosen.any { it.worktree }) { Text("Revert") }
            }
            Row {
                Button(onClick = { run { Repository.open(path).use { Libgit2Helper.stageFiles(it, d.worktree.map { c -> c.path }) } } }, enabled = d.worktree.isNotEmpty()) { Text(stringResource(R.string.stage_all)) }
                Button(onClick = { commitMsg.value = TextFieldValue(""); amend.value = false; overwriteAuthor.value = false; showCommit.value = true }) { Text(stringResource(R.string.commit)) }
                Button(onClick = {
                    scope.launch {
                        val paths = chosen.filter { it.worktree }.map { it.path }
                        message.value = withContext(Dispatchers.IO) { runCatching { "Exported: " + exportPatch(context, d.repo, paths).path }.getOrElse { it.toString() } }
                    }
                }, enabled = d.worktree.isNotEmpty()) { Text(stringResource(R.string.export)) }
                Button(onClick = NavigationAction(app.callbacks.AppModel.navController as m4.u_2, 16) as () -> Unit) { Text(stringResource(R.string.index)) }
            }
            val shown = { items: List<ChangeItem> -> if (keyword.isEmpty()) items else items.filter { it.path.contains(keyword, true) } }
            ChangeSection(d.repo.id, "Worktree", shown(d.worktree), selected)
            ChangeSection(d.repo.id, stringResource(R.string.index), shown(d.index), selected)
            if (showCommit.value) {
                val commit = sb.l_2 { push ->
                    ResetAction(showCommit, sb.l_2 { r -> run {
                        commitErr.value = ""
                        runCatching { ret(commitChanges((r as RepoEntity).fullSavePath, commitMsg.value.text, amend.value, overwriteAuthor.value)) }.onFailure { commitErr.value = it.localizedMessage ?: it.toString() }.getOrThrow()
                        if (push as Boolean) Libgit2Helper.pushRepo(d.repo, "", "", false, false, null)
                    } }, d.repo, 0)()
                }
                // Enter (a key or the keyboard's Done) commits as the Commit button does, when that button is enabled
                val onKey = sb.l_2 { e -> ((e as? KeyEvent)?.let { it.keyCode == KeyEvent.KEYCODE_ENTER && it.action == KeyEvent.ACTION_DOWN } == true).also { if (it && commitMsg.value.text.isNotEmpty() && !busy.value) commit(false) } }
                CommitDialog(path, d.state, commitMsg, amend, overwriteAuthor, onDismiss = { showCommit.value = false }, field = app.ui3.FocusableContent(focus, onKey, commitMsg, sb.a_2 { commitErr.value.isNotEmpty() }, commitErr, 0), buttons = app.ui3.DialogContent2(commitMsg, sb.a_2 { busy.value }, commit, context, 0))
            }
        }
    }
}

private fun ret(r: Ret<*>) {
    if (r.hasError()) throw RuntimeException(r.msg)
}

@Composable
private fun ChangeSection(repoId: String, title: String, items: List<ChangeItem>, selected: MutableState<Set<String>>) {
    val keys = items.map { it.key }
    // the rows' checked list and the section's select-all (On, Off or Indeterminate) follow the page's selection
    val checks = remember(keys, selected.value) { keys.map { it in selected.value }.toMutableList() }
    val allOf = { checks.count { it }.let { if (it == 0) q2.a_2.Off else if (it == keys.size) q2.a_2.On else q2.a_2.Indeterminate } }
    val all = remember(checks) { v0.x_2.n(allOf()) }
    app.ui3.ComposeUtilKt.drawLabel(title + " (" + items.size + ")", all.value, 1f, sb.a_2 {
        selected.value = if (all.value == q2.a_2.On) selected.value - keys else selected.value + keys
    }, currentComposer, 0)
    for ((i, item) in items.withIndex()) {
        Row {
            val checked = remember(checks) { v0.x_2.n(checks[i]) }
            Checkbox(checked = checked.value, onCheckedChange = app.ui3.BooleanSetterAction(checked, checks, i, sb.l_2 { k -> selected.value += k as String }, item.key, sb.l_2 { k -> selected.value -= k as String }, all, allOf)::invoke)
            Text(item.path, Modifier.clickable { openDiff(repoId, if (item.worktree) CODE_ONE else CODE_TWO, "0", "0", items.map { it.path }, i) })
            Text(item.typeLabel())
            if (item.status and Status.CONFLICTED != 0) TextButton(onClick = { openMergeEditor(repoId, item.path) }) { Text(stringResource(R.string.merge_mode)) }
        }
    }
}

/**
 * The commit form: the message [field] (focused on opening; it shows the last commit's failure
 * until typed in, and Enter commits), "Amend" (in the NONE state only; checking it fills an empty
 * message with HEAD's), "Overwrite author" while amending, and [buttons]: Commit & Push and
 * Commit, enabled only for a non-empty message while no job of the page runs.
 */
@Composable
private fun CommitDialog(repoPath: String, state: Repository.StateT, commitMsg: r8.b_2<TextFieldValue>, amend: MutableState<Boolean>, overwriteAuthor: MutableState<Boolean>, onDismiss: () -> Unit, field: app.ui3.FocusableContent, buttons: app.ui3.DialogContent2) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.commit)) },
        text = {
            Column {
                field.invoke(currentComposer, 0)
                @Suppress("UNCHECKED_CAST") LaunchedEffect(Unit, SafeRunCoroutine(field.focus, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                if (state == Repository.StateT.NONE) {
                    Row(Modifier.clickable {
                        val checked = !amend.value
                        if (checked && commitMsg.value.text.isEmpty()) commitMsg.value = TextFieldValue(headCommitMessage(repoPath))
                        amend.value = checked
                    }) {
                        Checkbox(amend.value, null)
                        Text(stringResource(R.string.amend))
                    }
                }
                if (amend.value) {
                    Row(Modifier.clickable { overwriteAuthor.value = !overwriteAuthor.value }) {
                        Checkbox(overwriteAuthor.value, null)
                        Text(stringResource(R.string.overwrite_author))
                    }
                }
            }
        },
        confirmButton = { buttons.invoke(currentComposer, 0) },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}

/** The key a clipboard comparison keeps the clipboard text's span under. */
private const val CLIPBOARD_KEY = "clipboard_key"

/**
 * The diff route's page: one path of the cached list (previous/next move along it), or in
 * [multi] mode all of them, each with its hunk headers and lines with changed words marked; a
 * changed line compares with the clipboard. [toLocal]: the commit against the work tree, which is
 * the right side when [localAtRight], else the left.
 */
@Composable
fun DiffPage(nav: NavHostController, repoId: String, fromTo: String, left: String, right: String, listKey: String, index: Int,
             toLocal: Boolean = false, localAtRight: Boolean = true, multi: Boolean = false) {
    val context = LocalContext.current
    val entity = remember(repoId) { DbContainer.repoRepository.getById(repoId) }
    val paths = remember(listKey) { (Cache.get(listKey) as? List<*>)?.map { it.toString() }.orEmpty() }
    val at = remember { mutableStateOf(index) }
    val path = paths.getOrNull(at.value) ?: ""
    val message = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    Column {
        Row {
            Button(onClick = NavigationAction(nav as m4.u_2, 7) as () -> Unit) { Text(stringResource(R.string.back)) }
            if (!multi && at.value > 0) Button(onClick = { at.value-- }) { Text("<") }
            if (!multi && at.value < paths.size - 1) Button(onClick = { at.value++ }) { Text(">") }
            if (fromTo == CODE_ONE && !toLocal && entity != null) {
                Button(onClick = { scope.launch { message.value = withContext(Dispatchers.IO) { runCatching { "Exported: " + exportPatch(context, entity, if (multi) paths else listOf(path)).path }.getOrElse { it.toString() } } } }) { Text(stringResource(R.string.export)) }
            }
        }
        message.value?.let { Text(it) }
        for (p in if (multi) paths else listOf(path)) {
            (currentComposer as v0.q_2).group(p) { DiffFile(entity?.fullSavePath, p) { repoPath -> diffTextOf(repoPath, fromTo, left, right, p, toLocal, localAtRight) } }
        }
    }
}

/** One path's diff rows under its name, each changed line with its clipboard comparison and its comparison with a selected line. */
@Composable
private fun DiffFile(repoPath: String?, path: String, load: (String) -> String) {
    val context = LocalContext.current
    val text = remember(path) { mutableStateOf<String?>(null) }
    val clipboard = remember { h2.r1_2(context) }
    // Each comparison's spans come in off the main thread, keyed by line; a write shows them.
    val version = remember { mutableStateOf(0) }
    val spans = remember(path) { ComparedSpans { Handler(Looper.getMainLooper()).post { version.value++ } } }
    val compared = remember(path) { mutableStateOf<Pair<String, String>?>(null) }
    val compare = remember(path) { ClipboardCompareLambda(context, clipboard, false, false, spans) }
    val selected = remember(path) { mutableStateOf<app.notify.DiffLine?>(null) }
    LaunchedEffect(path) {
        text.value = withContext(Dispatchers.IO) { runCatching { load(repoPath!!) }.getOrElse { it.toString() } }
    }
    Text(path)
    val lines = text.value?.lines() ?: return
    version.value
    for ((n, row) in diffRows(lines.dropWhile { !it.startsWith("@@") }).withIndex()) {
        val key = "line:$n"
        if (row.first.isEmpty()) {
            Text(row.second.single().first)
            continue
        }
        val content = row.second.joinToString("") { it.first }
        val line = app.notify.DiffLine(row.first, content, n, key)
        Row {
            DiffLine(row.first, spans.marked(key, content) ?: row.second)
            val t = selected.value
            TextButton(onClick = {
                val clip = clipboard.getText()?.text.orEmpty()
                // the last comparison's span fits only its own text
                spans.remove(CLIPBOARD_KEY)
                compared.value = Pair(key, clip)
                // the selected line compared with the clipboard ends the selection
                if (t?.key == key) LoadingJobs.launchWithLoading(block = SuspendClipboardLambda(line, content, clip, false, false, spans, { _: Any? -> Handler(Looper.getMainLooper()).post { selected.value = null } }, null))
                else compare(content, line, true)
            }) { Text("Compare to clipboard") }
            // a line selected to compare, then another: both get what differs marked, and the selection ends
            if (t == null) TextButton(onClick = { selected.value = line }) { app.dropdown.MenuActionHandler(28).invoke(currentComposer, 0) }
            else if (t.key != key) TextButton(onClick = {
                val options = app.notify.NotifyOptions(t.lineNum, t.content, t.origin, n, content, row.first, t.key, key, 0)
                LoadingJobs.launchWithLoading(block = SuspendMapLambda(options, false, false, spans, { _: Any? -> Handler(Looper.getMainLooper()).post { selected.value = null } }, null))
            }) { Text("Compare") }
        }
        val c = compared.value
        if (c != null && c.first == key) spans.marked(CLIPBOARD_KEY, c.second)?.let { DiffLine("Clipboard: ", it) }
    }
}

/** Spans a clipboard comparison keeps by line key ({start, end} of what differs); [onPut] runs after each. */
private class ComparedSpans(private val onPut: () -> Unit) : java.util.concurrent.ConcurrentHashMap<Any?, Any?>() {
    override fun put(key: Any?, value: Any?): Any? = super.put(key, value).also { onPut() }

    fun marked(key: String, line: String): List<Pair<String, Boolean>>? {
        val span = get(key) as? IntArray ?: return null
        return listOf(Pair(line.substring(0, span[0]), false), Pair(line.substring(span[0], span[1]), true), Pair(line.substring(span[1]), false)).filter { it.first.isNotEmpty() }
    }
}

/**
 * A hunk's rows, each its origin ("-", "+", or "" for a header or context line, kept whole) and
 * its parts: a run of "-" lines pairs line by line with the run of "+" lines right
 * after it, and each pair gets its changed words marked.
 */
fun diffRows(body: List<String>): List<Pair<String, List<Pair<String, Boolean>>>> {
    val rows = ArrayList<Pair<String, List<Pair<String, Boolean>>>>()
    // an unpaired line: a changed one keeps its origin, the rest are kept whole
    val whole = { line: String -> if (line.startsWith("+")) Pair("+", listOf(Pair(line.substring(1), false))) else if (line.startsWith("-")) Pair("-", listOf(Pair(line.substring(1), false))) else Pair("", listOf(Pair(line, false))) }
    var i = 0
    while (i < body.size) {
        if (!body[i].startsWith("-")) {
            if (body[i].isNotEmpty()) rows.add(whole(body[i]))
            i++
            continue
        }
        var j = i
        while (j < body.size && body[j].startsWith("-")) j++
        var k = j
        while (k < body.size && body[k].startsWith("+")) k++
        val removed = body.subList(i, j)
        val added = body.subList(j, k)
        val marks = removed.indices.map { n -> added.getOrNull(n)?.let { markChangedWords(removed[n].substring(1), it.substring(1)) } }
        removed.forEachIndexed { n, line -> rows.add(marks[n]?.let { Pair("-", it.first) } ?: whole(line)) }
        added.forEachIndexed { n, line -> rows.add(marks.getOrNull(n)?.let { Pair("+", it.second) } ?: whole(line)) }
        i = k
    }
    return rows
}

@Composable
private fun DiffLine(prefix: String, parts: List<Pair<String, Boolean>>) {
    Row {
        Text(prefix)
        for (part in parts) {
            Text(part.first, if (part.second) Modifier.background(if (prefix == "-") removedWordColor else addedWordColor) else Modifier)
        }
    }
}

private val removedWordColor = Color(0xFFFF8A80)
private val addedWordColor = Color(0xFF69F0AE)

/**
 * Splits both lines into the parts UiUtils.computeTextDiff compares, each paired with true when
 * it changed.
 */
fun markChangedWords(oldLine: String, newLine: String): Pair<List<Pair<String, Boolean>>, List<Pair<String, Boolean>>> {
    val result = computeTextDiff(Segment(oldLine), Segment(newLine), true, true, true, false)
    return Pair(lineParts(oldLine, result.add), lineParts(newLine, result.del))
}

private fun lineParts(line: String, ranges: List<IndexStringPart>): List<Pair<String, Boolean>> =
    ranges.sortedBy { it.start }.filter { it.end > it.start }.map { Pair(line.substring(it.start, it.end), it.modified) }
