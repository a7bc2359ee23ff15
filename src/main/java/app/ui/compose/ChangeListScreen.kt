package app.ui.compose

import android.content.Context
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
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.callbacks.DbContainer
import app.data.RepoEntity
import app.helper.Libgit2Helper
import app.helper.Ret
import app.index.IndexStringPart
import app.segment.Segment
import app.ui.util.computeTextDiff
import com.catpuppyapp.puppygit.play.pro.R
import com.github.veldevik.core.Commit
import com.github.veldevik.core.Repository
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

    fun typeLabel(): String = when {
        status and (Status.WT_NEW or Status.INDEX_NEW) != 0 -> "New"
        status and (Status.WT_DELETED or Status.INDEX_DELETED) != 0 -> "Deleted"
        status and Status.CONFLICTED != 0 -> "Conflict"
        else -> "Modified"
    }
}

/** What the page shows of a repo: its state and both change lists. */
class ChangesData(val repo: RepoEntity, val state: Repository.StateT, val worktree: List<ChangeItem>, val index: List<ChangeItem>)

private fun loadChanges(repoState: Any?): ChangesData? {
    val repo = HomeRepoStates.resolve(repoState) ?: return null
    return Repository.open(repo.fullSavePath).use { r ->
        val list = Libgit2Helper.getStatusList(r)
        val wt = Libgit2Helper.getStatusEntries(list, Status.WT_NEW or Status.WT_MODIFIED or Status.WT_DELETED or Status.CONFLICTED)
        val idx = Libgit2Helper.getStatusEntries(list, Status.INDEX_NEW or Status.INDEX_MODIFIED or Status.INDEX_DELETED)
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
        Ret.success(Commit.create(repo, "HEAD", committer, committer, null, message, tree, parents))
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

/** The unified diff text of one work tree or index change. */
fun diffTextOf(repoPath: String, item: ChangeItem): String = Repository.open(repoPath).use { repo ->
    val diff = if (item.worktree) Libgit2Helper.getWorktreeDiff(repo) else Libgit2Helper.getIndexDiff(repo)
    val i = Libgit2Helper.getDiffPaths(diff).indexOf(item.path)
    if (i < 0) "" else Libgit2Helper.getPatchText(diff, i)
}

@Composable
fun ChangeListScreen(screenTag: Any?, changesScroll: Any?, changesState1: Any?, changesState2: Any?, changesState3: Any?, changesState4: Any?, changesAction: Any?, contentPadding: PaddingValues, changesLabel: Any?, changesRef1: Any?, changesState5: Any?, currentText: Any?, changesHandler: Any?, changesState6: Any?, changesState7: Any?, changesState8: Any?, changesState9: Any?, changesIndex: Any?, onRefresh: Any?, changesTree1: Any?, changesListState1: Any?, changesTree2: Any?, indexHash: Any?, localHash: Any?, arg24: Any?, arg25: Any?, changesState10: Any?, changesState11: Any?, selectHandler: Any?, changesState12: Any?, changesState13: Any?, changesRef2: Any?, changesListState2: Any?, flag: Any?, emptyText: Any?, changesState14: Any?, commonAction: Any?, sharedHandler: Any?, changesTree3: Any?, openHandler: Any?, changesState15: Any?, changesState16: Any?, changesState17: Any?, changesState18: Any?, changesTree4: Any?, changesState19: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int, changed4: Int, changed5: Int) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val loaded = remember { mutableStateOf(false) }
    val data = remember { mutableStateOf<ChangesData?>(null) }
    val refreshCount = remember { mutableStateOf(0) }
    val selected = remember { mutableStateOf(setOf<String>()) }
    val message = remember { mutableStateOf<String?>(null) }
    val diffItem = remember { mutableStateOf<ChangeItem?>(null) }
    val showCommit = remember { mutableStateOf(false) }
    val commitMsg = remember { mutableStateOf("") }
    val amend = remember { mutableStateOf(false) }
    val overwriteAuthor = remember { mutableStateOf(false) }
    LaunchedEffect(refreshCount.value, (changesRef1 as? r8.b_2<*>)?.value) {
        data.value = withContext(Dispatchers.IO) { runCatching { loadChanges(changesRef1) }.getOrNull() }
        loaded.value = true
    }

    fun run(act: () -> Unit) {
        scope.launch {
            message.value = withContext(Dispatchers.IO) { runCatching { act(); null }.getOrElse { it.localizedMessage ?: it.toString() } }
            selected.value = emptySet()
            refreshCount.value = refreshCount.value + 1
        }
    }

    Column(Modifier.padding(contentPadding)) {
        val d = data.value
        val openItem = diffItem.value
        if (!loaded.value) {
            Text(stringResource(R.string.loading))
        } else if (d == null) {
            Text("No repo")
        } else if (openItem != null) {
            message.value?.let { Text(it) }
            DiffContent(d, openItem, onBack = { diffItem.value = null }, onExport = { f -> message.value = "Exported: " + f.path })
        } else {
            val path = d.repo.fullSavePath
            RepoSwitch(d.repo)
            message.value?.let { Text(it) }
            val chosen = (d.worktree + d.index).filter { it.key in selected.value }
            Row {
                Button(onClick = { refreshCount.value = refreshCount.value + 1 }) { Text(stringResource(R.string.refresh)) }
                if (d.state == Repository.StateT.REBASE || d.state == Repository.StateT.REBASE_MERGE || d.state == Repository.StateT.REBASE_INTERACTIVE) {
                    Button(onClick = { run { Repository.open(path).use { ret(Libgit2Helper.rebaseContinue(it)) } } }) { Text(stringResource(R.string.rebase_continue)) }
                }
                if (d.state == Repository.StateT.CHERRYPICK) {
                    Button(onClick = {
                        run { Repository.open(path).use { val s = it.defaultSignature(); ret(Libgit2Helper.cherrypickContinue(it, "", s.name, s.email)) } }
                    }) { Text(stringResource(R.string.cherrypick_continue)) }
                }
            }
            Row {
                Button(onClick = { run { Repository.open(path).use { Libgit2Helper.stageFiles(it, chosen.filter { c -> c.worktree }.map { c -> c.path }) } } }, enabled = chosen.any { it.worktree }) { Text("Stage") }
                Button(onClick = { run { Repository.open(path).use { Libgit2Helper.unstageFiles(it, chosen.filter { c -> !c.worktree }.map { c -> c.path }) } } }, enabled = chosen.any { !it.worktree }) { Text("Unstage") }
                Button(onClick = { run { Repository.open(path).use { revertFiles(it, chosen.filter { c -> c.worktree }) } } }, enabled = chosen.any { it.worktree }) { Text("Revert") }
            }
            Row {
                Button(onClick = { run { Repository.open(path).use { Libgit2Helper.stageFiles(it, d.worktree.map { c -> c.path }) } } }, enabled = d.worktree.isNotEmpty()) { Text(stringResource(R.string.stage_all)) }
                Button(onClick = { commitMsg.value = ""; amend.value = false; overwriteAuthor.value = false; showCommit.value = true }) { Text(stringResource(R.string.commit)) }
                Button(onClick = {
                    scope.launch {
                        val paths = chosen.filter { it.worktree }.map { it.path }
                        message.value = withContext(Dispatchers.IO) { runCatching { "Exported: " + exportPatch(context, d.repo, paths).path }.getOrElse { it.toString() } }
                    }
                }, enabled = d.worktree.isNotEmpty()) { Text(stringResource(R.string.export)) }
            }
            // With filtering on, only paths containing the keyword are listed.
            val keyword = if (flag == true) (currentText as? String).orEmpty() else ""
            val shown = { items: List<ChangeItem> -> if (keyword.isEmpty()) items else items.filter { it.path.contains(keyword, true) } }
            ChangeSection("Worktree", shown(d.worktree), selected, diffItem)
            ChangeSection(stringResource(R.string.index), shown(d.index), selected, diffItem)
            if (showCommit.value) {
                CommitDialog(path, d.state, commitMsg, amend, overwriteAuthor, onDismiss = { showCommit.value = false }, onCommit = {
                    showCommit.value = false
                    run { ret(commitChanges(path, commitMsg.value, amend.value, overwriteAuthor.value)) }
                })
            }
        }
    }
}

private fun ret(r: Ret<*>) {
    if (r.hasError()) throw RuntimeException(r.msg)
}

@Composable
private fun ChangeSection(title: String, items: List<ChangeItem>, selected: MutableState<Set<String>>, diffItem: MutableState<ChangeItem?>) {
    Text(title + " (" + items.size + ")")
    for (item in items) {
        Row {
            Checkbox(checked = item.key in selected.value, onCheckedChange = { on ->
                selected.value = if (on) selected.value + item.key else selected.value - item.key
            })
            Text(item.path, Modifier.clickable { diffItem.value = item })
            Text(item.typeLabel())
        }
    }
}

/**
 * The commit form: the message, "Amend" (in the NONE state only; checking it fills an empty
 * message with HEAD's), "Overwrite author" while amending, and Commit, enabled only for a
 * non-empty message.
 */
@Composable
private fun CommitDialog(repoPath: String, state: Repository.StateT, commitMsg: MutableState<String>, amend: MutableState<Boolean>, overwriteAuthor: MutableState<Boolean>, onDismiss: () -> Unit, onCommit: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.commit)) },
        text = {
            Column {
                TextField(commitMsg.value, { commitMsg.value = it }, label = { Text(stringResource(R.string.commit_message)) })
                if (state == Repository.StateT.NONE) {
                    Row(Modifier.clickable {
                        val checked = !amend.value
                        if (checked && commitMsg.value.isEmpty()) commitMsg.value = headCommitMessage(repoPath)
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
        confirmButton = { TextButton(onClick = onCommit, enabled = commitMsg.value.isNotEmpty()) { Text(stringResource(R.string.commit)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}

/** The diff of one change: hunk headers, then its lines; a removed line followed by an added one gets its changed words marked. */
@Composable
private fun DiffContent(d: ChangesData, item: ChangeItem, onBack: () -> Unit, onExport: (File) -> Unit) {
    val context = LocalContext.current
    val text = remember(item.key) { mutableStateOf<String?>(null) }
    LaunchedEffect(item.key) {
        text.value = withContext(Dispatchers.IO) { runCatching { diffTextOf(d.repo.fullSavePath, item) }.getOrElse { it.toString() } }
    }
    Row {
        Button(onClick = onBack) { Text(stringResource(R.string.back)) }
        if (item.worktree) {
            Button(onClick = { onExport(exportPatch(context, d.repo, listOf(item.path))) }) { Text(stringResource(R.string.export)) }
        }
    }
    Text(item.path)
    val lines = text.value?.lines() ?: return
    val body = lines.dropWhile { !it.startsWith("@@") }
    var i = 0
    while (i < body.size) {
        val line = body[i]
        val next = body.getOrNull(i + 1)
        if (line.startsWith("@@")) {
            Text(line)
        } else if (line.startsWith("-") && next != null && next.startsWith("+")) {
            val marks = markChangedWords(line.substring(1), next.substring(1))
            DiffLine("-", marks.first)
            DiffLine("+", marks.second)
            i++
        } else if (line.isNotEmpty()) {
            Text(line)
        }
        i++
    }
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
