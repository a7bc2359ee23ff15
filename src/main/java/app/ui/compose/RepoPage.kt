/*
 * Builds the home shell's repos page and the repo work behind it. RepoPage loads every stored repo
 * on the IO dispatcher into RepoCard values, reading branch and ahead/behind counts from each
 * folder and writing back fields that changed. It then starts clones for rows still marked
 * REPO_STATUS_NEED_CLONE. Cards, dialogs and the repo switch share state through HomeRepoStates
 * and the page's remembered holders. Each change to stored rows ends in AppModel.reloadRepoList,
 * and the load reruns whenever AppModel.repoListVersion changes.
 */
package app.ui.compose

import app.ui3.DeferredAction
import app.ui3.IconLabelLambda
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.foundation.clickable
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.callbacks.AppModel
import app.callbacks.AppUtils
import app.callbacks.CredentialFactory
import app.callbacks.DbContainer
import app.callbacks.ToastMessage
import app.data.BitmaskValue
import app.data.RepoEntity
import app.data.repository.matchCredential
import app.dropdown.RepoMenuContent
import app.dropdown.RepoRef
import org.eclipse.jgit.lib.BranchTrackingStatus
import app.helper.Libgit2Helper
import app.config.EditorMode
import app.data.ItemSource
import app.ui2.DialogContentLambda2
import app.ui2.FlagGatedAction
import app.ui2.LoadRepoListCoroutine
import app.ui2.TextStateSetter
import app.ui2.RepoListContent
import app.ui2.RepoStateActionLambda
import app.ui3.CardLambda
import app.ui3.ReadRepoStatusLambda
import app.ui3.RepoActionButtons
import app.ui3.showRepoStateBanner
import com.catpuppyapp.puppygit.play.pro.R
import com.github.veldevik.core.Credential
import com.github.veldevik.core.Repository
import java.io.File
import k6.RemoteEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Status of a stored repo whose clone has not finished (set by the clone screen's save). */
const val REPO_STATUS_NEED_CLONE = 30

/** A stored repo with the state its folder is in (a Repository.StateT bit, or -1 when unreadable). */
class RepoCard(@JvmField val repo: RepoEntity, @JvmField val state: Int, @JvmField val bare: Boolean = false)

/** The home shell's states the cards set: the repo Changes and History show, and the page shown. */
object HomeRepoStates {
    /**
     * Starts out holding null; show and the repo switch write the chosen repo here.
     */
    @JvmField
    val currentRepo = r8.b_2<Any?>("HomeScreen.49", null)

    /**
     * Null until it is assigned. While it is null, show changes only currentRepo, and the switch's
     * "Show in repos" button does nothing.
     */
    @JvmStatic
    var page: androidx.compose.runtime.MutableIntState? = null

    /** The id of the repo whose card menu is open; choosing an entry closes it. */
    @JvmField
    val menuOf = androidx.compose.runtime.mutableStateOf<String?>(null)

    /** The cards' list position, which the home page's floating button scrolls to the top. */
    @JvmField
    val listState = b0.c0_2()

    /** The stored repo [holder] names, else the newest one. */
    fun resolve(holder: Any?): RepoEntity? {
        // Reads all stored repos on every call. When the holder's value is not a RepoEntity the id
        // is null, so no row matches and the first row is returned; with no rows at all the result
        // is null.
        val all = DbContainer.repoRepository.getAll()
        val id = ((holder as? r8.b_2<*>)?.value as? RepoEntity)?.id
        return all.firstOrNull { it.id == id } ?: all.firstOrNull()
    }

    /** Shows [page] (4 changes, 10 history) of [repo]. */
    fun show(repo: RepoEntity, page: Int) {
        currentRepo.value = repo
        // With page null this write is skipped, so only the repo changes.
        this.page?.intValue = page
    }
}

/**
 * Ids of repos whose clone is running, so a reload during a clone does not start a second clone of
 * the same repo. add returns false for an id that is already present.
 */
private val cloning = HashSet<String>()

/** Reads a card's state, branch, upstream and ahead/behind off the repo's folder, storing what changed. */
private suspend fun loadRepoCard(context: Context, repo: RepoEntity): RepoCard {
    // A repo still waiting for its clone has no folder to read, so it gets state -1 without
    // opening anything.
    if (repo.workStatus == REPO_STATUS_NEED_CLONE) return RepoCard(repo, -1)
    return try {
        Repository.open(repo.fullSavePath).use { git ->
            val before = listOf(repo.branch, repo.isDetached, repo.upstreamBranch, repo.ahead, repo.behind)
            // The short head id is the first 7 characters of the commit id, or empty when there is
            // no head commit.
            val head = Libgit2Helper.getHeadCommit(git).data?.id()?.toString()?.take(7) ?: ""
            val status = ReadRepoStatusLambda(BitmaskValue(repo.fullSavePath), context, repo.fullSavePath)(head, true, "", false, false)
            repo.isDetached = if (git.headDetached()) 1 else 0
            repo.branch = status.branch
            // The upstream is kept as remote/branch, so refs/remotes/origin/main is stored as
            // origin/main, and no upstream stores an empty string.
            repo.upstreamBranch = status.upstream?.removePrefix("refs/remotes/") ?: ""
            // Ahead/behind counts are computed through JGit only when an upstream exists. With no
            // upstream, or when JGit finds no tracking status, both counts are 0.
            val st = if (repo.upstreamBranch.isEmpty()) null else BranchTrackingStatus.of(git.jgit(), status.branch)
            repo.ahead = st?.aheadCount ?: 0
            repo.behind = st?.behindCount ?: 0
            // List equality compares element by element, so a change in any one field triggers the
            // update.
            if (before != listOf(repo.branch, repo.isDetached, repo.upstreamBranch, repo.ahead, repo.behind)) DbContainer.repoRepository.update(repo)
            RepoCard(repo, status.state, git.isBare)
        }
    } catch (e: Exception) {
        // Any failure opening or reading the folder yields state -1, which the card shows as
        // unreadable.
        RepoCard(repo, -1)
    }
}

/**
 * Returns null when the repo saved no clone credential id or no stored credential matches it for
 * the clone URL. Otherwise the stored type, value and password are turned into a credential for
 * that URL.
 */
private fun cloneCredential(repo: RepoEntity): Credential? {
    if (repo.credentialIdForClone.isBlank()) return null
    val c = DbContainer.credentialRepository.matchCredential(repo.credentialIdForClone, repo.cloneUrl, true, "") ?: return null
    return CredentialFactory(c.type, c.value, c.pass).invoke(repo.cloneUrl, null, null) as Credential
}

/**
 * Clones a repo saved by the clone screen into its folder and records the result on its row:
 * branch, head and origin on success, the error (and no half-made folder) on failure.
 */
fun cloneStoredRepo(repo: RepoEntity) {
    // Blocks the caller's thread while cloning; RepoPage calls it on the IO dispatcher.
    try {
        // The depth, single-branch and recursive settings come from the saved row, where 1 means
        // on.
        Libgit2Helper.cloneRepo(repo.cloneUrl, repo.fullSavePath, repo.branch, repo.depth, repo.isSingleBranch == 1, repo.isRecursiveCloneOn == 1, cloneCredential(repo)).use { git ->
            repo.branch = Libgit2Helper.getCurrentBranchShortName(git) ?: ""
            repo.lastCommitHash = Libgit2Helper.getHeadCommit(git).data?.id()?.toString() ?: ""
            repo.upstreamBranch = Libgit2Helper.getUpstreamOfBranch(git, repo.branch) ?: ""
        }
        // A fresh clone's only remote is origin, so both pull and push point at it with the clone
        // URL.
        repo.pullRemoteName = "origin"
        repo.pushRemoteName = "origin"
        repo.pullRemoteUrl = repo.cloneUrl
        repo.pushRemoteUrl = repo.cloneUrl
        // 0 replaces REPO_STATUS_NEED_CLONE, so later loads read the folder instead of treating
        // the row as waiting for a clone.
        repo.workStatus = 0
        repo.createErrMsg = ""
        // The origin remote row reuses the clone credential id.
        DbContainer.remoteRepository.insert(RemoteEntity(remoteName = "origin", remoteUrl = repo.cloneUrl, repoId = repo.id, credentialId = repo.credentialIdForClone))
    } catch (e: Exception) {
        // A non-empty createErrMsg keeps the row in the failed-clone state: the card shows it with
        // delete and retry, and RepoPage does not clone it again.
        repo.createErrMsg = e.localizedMessage ?: e.toString()
        // Removes the partly written folder, so a retry finds no folder at that path.
        File(repo.fullSavePath).deleteRecursively()
    }
    // The row is written in both outcomes.
    DbContainer.repoRepository.update(repo)
}

/** The git repos in [dir]: the folder itself, or else those among its subfolders. */
private fun findRepos(dir: File): List<File> {
    // When the folder itself is a repo it is returned alone, and its subfolders are not searched.
    // Otherwise only direct children are checked, sorted by name so imports run in a stable order.
    // A folder whose listing fails gives no repos.
    if (Libgit2Helper.isValidGitRepo(dir.path)) return listOf(dir)
    return dir.listFiles()?.filter { it.isDirectory && Libgit2Helper.isValidGitRepo(it.path) }?.sortedBy { it.name } ?: emptyList()
}

/** Stores the git repos found in [dir] under their folder names: (imported, failed, error lines). */
fun importRepos(context: Context, dir: File): Triple<Int, Int, String> {
    var success = 0
    var failed = 0
    val errors = StringBuilder()
    // A path that is not a directory counts as one failure with its own message, and nothing is
    // stored.
    if (!dir.isDirectory) return Triple(0, 1, dir.path + ": " + context.getString(R.string.folder_not_exist))
    for (folder in findRepos(dir)) {
        // The canonical path is compared with stored paths, so two spellings of one folder count
        // as the same repo.
        val path = folder.canonicalPath
        val name = folder.name
        try {
            when {
                // Throwing here lets the catch count the duplicate as a failure with its reason,
                // the same way as a read error.
                DbContainer.repoRepository.getAll().any { it.fullSavePath == path } ->
                    throw IllegalStateException(context.getString(R.string.already_imported))
                // The folder name becomes the repo name, so a folder named like a stored repo
                // fails instead of replacing it.
                DbContainer.repoRepository.existsByName(name) ->
                    throw IllegalStateException(context.getString(R.string.repo_name_exists_err))
            }
            val repo = RepoEntity(repoName = name, fullSavePath = path, createBy = 1)
            // Branch and head are read before the insert, so a folder that cannot be opened is
            // counted as failed and never stored.
            Repository.open(path).use { git ->
                repo.branch = Libgit2Helper.getCurrentBranchShortName(git) ?: ""
                repo.lastCommitHash = Libgit2Helper.getHeadCommit(git).data?.id()?.toString() ?: ""
            }
            DbContainer.repoRepository.insert(repo)
            success++
        } catch (e: Exception) {
            failed++
            errors.append(path).append(": ").append(e.localizedMessage).append('\n')
        }
    }
    // For example, three found repos where one is already stored give (2, 1, "<its path>:
    // <already-imported text>\n").
    return Triple(success, failed, errors.toString())
}

/** The message under a repo name field: a taken name first, then an invalid one, else none. */
internal fun repoNameError(context: Context, name: String, excludeId: String): String? = when {
    // The taken-name check comes first, so a name that is both taken and illegal reports only that
    // it is taken.
    DbContainer.repoRepository.isRepoNameExist(name, excludeId) -> context.getString(R.string.repo_name_exists_err)
    AppUtils.validateRepoName(context, name).hasError() -> context.getString(R.string.err_repo_name_has_illegal_chars_or_too_long)
    else -> null
}

/** The repos page: clone and import, then a card per stored repo (whose name holds [keyword]). */
@Composable
fun RepoPage(contentPadding: PaddingValues, keyword: String = "") {
    val context = LocalContext.current
    // Stores the application context, not the activity's, in AppUtils on every composition.
    AppUtils.appContext = context.applicationContext
    val scope = rememberCoroutineScope()
    // null means not loaded yet and shows the loading line; an empty list means the load finished
    // with no repos.
    val cards = remember { mutableStateOf<List<RepoCard>?>(null) }
    // Reading the version here keys the effect below to it, so each change reruns the load.
    val version = AppModel.repoListVersion.intValue
    val renaming = remember { mutableStateOf<RepoEntity?>(null) }
    val deleting = remember { mutableStateOf<RepoEntity?>(null) }
    val importing = remember { mutableStateOf(false) }
    val importResult = remember { mutableStateOf<Triple<Int, Int, String>?>(null) }
    // the dialogs' own states, kept here since the dialogs come and go
    val newName = remember { mutableStateOf("") }
    val nameError = remember { mutableStateOf("") }
    val delFiles = remember { mutableStateOf(false) }
    val importPath = remember { r8.b_2<Any?>("RepoPage.importPath", w2.w_2("")) }
    val clipboard = remember { h2.r1_2(context) }
    val menuOf = HomeRepoStates.menuOf

    // The loader is built once. Its callback expects exactly one element, the repo list, maps each
    // repo through loadRepoCard, and publishes the cards on the main dispatcher.
    val load = remember {
        @Suppress("UNCHECKED_CAST")
        LoadRepoListCoroutine({ l ->
            (l.single() as List<RepoEntity>).map { loadRepoCard(context.applicationContext, it) }.let { withContext(Dispatchers.Main) { cards.value = it } }
        }, ItemSource { DbContainer.repoRepository.getAll() })
    }
    // A new version cancels a load still running in this effect and starts another.
    LaunchedEffect(version) {
        withContext(Dispatchers.IO) { load() }
        // This pass runs after the load, so it sees the fresh cards. It starts a clone only for
        // rows waiting for one, with no earlier error and not already cloning.
        for (card in cards.value.orEmpty()) {
            val repo = card.repo
            if (repo.workStatus == REPO_STATUS_NEED_CLONE && repo.createErrMsg.isEmpty() && cloning.add(repo.id)) {
                // The clone is launched in the page's scope rather than in this effect, so a later
                // version change does not cancel a clone that is running.
                scope.launch {
                    withContext(Dispatchers.IO) { cloneStoredRepo(repo) }
                    // The id is freed once the clone returns, whether it succeeded or failed, and
                    // the reload then shows the result.
                    cloning.remove(repo.id)
                    AppModel.reloadRepoList()
                }
            }
        }
    }

    Column(Modifier.padding(contentPadding)) {
        Row {
            val onAdd = remember {
                { mode: Any? ->
                    if (mode == EditorMode.EDIT) AppModel.navController?.navigate("clone/null") else {
                        importPath.value = w2.w_2("")
                        importing.value = true
                    }
                }
            }
            RepoListContent(0, onAdd).invoke(currentComposer, 0)
            app.ui.refs.CredentialsButton()
        }
        val list = cards.value
        when {
            list == null -> Text(stringResource(R.string.loading))
            list.isEmpty() -> Text(stringResource(R.string.no_repos_yet))
            else -> LazyColumn(state = HomeRepoStates.listState) {
                // The name filter ignores case, and an empty keyword keeps every card. When
                // nothing matches, the list is simply empty rather than showing the no-repos line.
                items(list.filter { it.repo.repoName.contains(keyword, true) }) { card -> RepoCardItem(card, renaming, deleting, newName, nameError, delFiles, scope, menuOf) }
            }
        }
    }

    // Each dialog shows while its holder is set, and closes by clearing that holder.
    renaming.value?.let { RenameRepoDialog(it, renaming, newName, nameError, scope) }
    deleting.value?.let { DeleteRepoDialog(it, deleting, delFiles, scope) }
    if (importing.value) ImportReposDialog(importing, importResult, importPath, scope)
    importResult.value?.let { ImportResultDialog(it, importResult, clipboard) }
}

/**
 * Draws one card in one of three forms: a pending clone with its message (plus delete and retry
 * after a failure), an unreadable folder, or branch, upstream counts and actions.
 */
@Composable
private fun RepoCardItem(card: RepoCard, renaming: MutableState<RepoEntity?>, deleting: MutableState<RepoEntity?>, newName: MutableState<String>, nameError: MutableState<String>, delFiles: MutableState<Boolean>, scope: CoroutineScope, menuOf: MutableState<String?>) {
    val repo = card.repo
    // The wrapped action puts the repo into deleting, which is what opens the delete dialog.
    val deleteRepo = FlagGatedAction({ deleting.value = it as RepoEntity; Unit }, delFiles as v0.y0_2<Any?>, 2)
    Card(Modifier.padding(contentPaddingCard)) {
        Row {
            Text(repo.repoName)
            showRepoStateBanner(card.state)
        }
        Text(repo.fullSavePath)
        if (repo.workStatus == REPO_STATUS_NEED_CLONE) {
            // An empty error text means the clone is still in progress.
            Text(repo.createErrMsg.ifEmpty { stringResource(R.string.cloning) })
            if (repo.createErrMsg.isNotEmpty()) {
                val onDelete = sbFn { deleteRepo(it) }
                // The retry body clears the stored error. That is what lets RepoPage's effect
                // clone the row again once the list reloads.
                val onRetry = sbFn {
                    RepoListContent(2) { scope.launch { AppModel.reloadRepoList() } }.invoke(it) { r: Any? ->
                        (r as RepoEntity).createErrMsg = ""
                        DbContainer.repoRepository.update(r)
                    }
                }
                RepoActionButtons(24f, 24f, onDelete, repo, onRetry).invoke(currentComposer, 1)
            }
        } else {
            if (card.state == -1) Text(stringResource(R.string.repo_folder_unreadable)) else {
                Text(repo.branch)
                // For example, origin/main with 2 commits to push and 1 to pull reads "origin/main
                // ↑2 ↓1".
                if (repo.upstreamBranch.isNotEmpty()) Text("${repo.upstreamBranch} ↑${repo.ahead} ↓${repo.behind}")
                Row {
                    TextButton(onClick = { HomeRepoStates.show(repo, 4) }) { Text(stringResource(R.string.changes)) }
                    TextButton(onClick = {
                        (HomeRepoStates.page as? v0.d1_2)?.let { RepoStateActionLambda(it, sbFn0 { HomeRepoStates.currentRepo.value = repo }, 1).invoke() }
                    }) { Text(stringResource(R.string.commit_history)) }
                    // menuOf holds a single id, so tapping the open card's button closes its menu,
                    // and tapping another card's button moves the open menu there.
                    TextButton(onClick = { menuOf.value = if (menuOf.value == repo.id) null else repo.id }) { Text(stringResource(R.string.menu)) }
                }
                DropdownMenu(menuOf.value == repo.id, { menuOf.value = null }) {
                    val context = LocalContext.current
                    RepoMenuContent(
                        true, mutableStateOf(repo), context, mutableStateOf(""), mutableStateOf(""), mutableStateOf(RepoRef("RepoPage.log", repo)),
                        true, card.bare, RepoRef("RepoPage.menu", repo), true, mutableIntStateOf(card.state), repo.repoName,
                    )(this)
                }
            }
            Row {
                // The name field and its error are reset before the dialog opens, because every
                // card shares those holders.
                TextButton(onClick = { newName.value = repo.repoName; nameError.value = ""; renaming.value = repo }) { Text(stringResource(R.string.rename)) }
                TextButton(onClick = app.ui3.ActionAdapter(deleteRepo, 0, repo)::invoke) { Text(stringResource(R.string.del_repo)) }
            }
            if (card.state != -1) app.ui.refs.RepoRefButtons(repo.id)
        }
    }
}

/**
 * Zero padding on every side.
 */
private val contentPaddingCard = PaddingValues()

/**
 * The page's repo with the switch to another ("Select target repo:" over the stored repos, the
 * current one checked; [onSwitch] runs on a pick) and "Show in repos".
 */
@Composable
internal fun RepoSwitch(current: RepoEntity, onSwitch: () -> Unit = {}) {
    val open = remember { mutableStateOf(false) }
    val repos = remember { mutableStateOf<List<RepoEntity>>(emptyList()) }
    Row {
        TextButton(onClick = { open.value = !open.value }) { Text(current.repoName) }
        // Sets the shell's page to 1; with no page holder the tap does nothing.
        TextButton(onClick = { HomeRepoStates.page?.intValue = 1 }) { app.dropdown.MenuActionHandler(13).invoke(currentComposer, 0) }
    }
    // The stored repos are read on IO each time the list opens; closing the list leaves the last
    // loaded repos in place.
    LaunchedEffect(open.value) {
        if (open.value) repos.value = withContext(Dispatchers.IO) { DbContainer.repoRepository.getAll() }
    }
    // Everything below is drawn only while the list is open.
    if (!open.value) return
    app.ui3.ComposableLambdas.lambda03.invoke(currentComposer, 0)
    for ((i, r) in repos.value.withIndex()) {
        // Each row hands its index and repo to the deferred action. The callback given to it makes
        // the picked repo current and then calls onSwitch.
        Row(Modifier.clickable(onClick = DeferredAction(open as v0.y0_2<*>, sb.p_2 { _, picked -> HomeRepoStates.currentRepo.value = picked; onSwitch() }, i, r)::invoke)) {
            // The switch is on only for the row whose id matches the current repo.
            app.ui2.SettingsSwitchContent(v0.x_2.n<Any?>(r.id == current.id), 25).invoke(app.model.ToggleTarget(), currentComposer, 0)
            Text(r.repoName)
        }
    }
}

/**
 * Adapts a Kotlin lambda to the no-argument function interface that the shared lambdas take,
 * always returning Unit.
 */
private fun sbFn0(body: () -> Unit): sb.a_2 = object : sb.a_2 {
    override fun invoke(): Any? {
        body()
        return Unit
    }
}

/**
 * The one-argument counterpart of sbFn0, passing its argument through and always returning Unit.
 */
private fun sbFn(body: (Any?) -> Unit): sb.l_2 = object : sb.l_2 {
    override fun invoke(p1: Any?): Any? {
        body(p1)
        return Unit
    }
}

@Composable
private fun RenameRepoDialog(repo: RepoEntity, renaming: MutableState<RepoEntity?>, name: MutableState<String>, error: MutableState<String>, scope: CoroutineScope) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = { renaming.value = null },
        title = { Text(stringResource(R.string.rename)) },
        text = {
            Column {
                OutlinedTextField(value = name.value, onValueChange = remember { TextStateSetter(name as v0.y0_2<Any?>, error as v0.y0_2<Any?>, 0) }::invoke, label = { Text(stringResource(R.string.repo_name)) })
                if (error.value.isNotEmpty()) Text(error.value)
            }
        },
        confirmButton = {
            TextButton(onClick = {
                val newName = name.value
                scope.launch {
                    val err = withContext(Dispatchers.IO) {
                        // When the check finds no error, null.also runs the rename and still
                        // yields null, so err is null only after the new name is stored.
                        repoNameError(context, newName, repo.id) ?: null.also { DbContainer.repoRepository.updateRepoName(repo.id, newName) }
                    }
                    // On error the dialog stays open and shows the message; on success it closes
                    // and the list reloads.
                    if (err != null) {
                        error.value = err
                    } else {
                        renaming.value = null
                        AppModel.reloadRepoList()
                    }
                }
            }) { Text(stringResource(R.string.ok)) }
        },
        dismissButton = { TextButton(onClick = { renaming.value = null }) { Text(stringResource(R.string.cancel)) } },
    )
}

@Composable
private fun DeleteRepoDialog(repo: RepoEntity, deleting: MutableState<RepoEntity?>, delFiles: MutableState<Boolean>, scope: CoroutineScope) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = { deleting.value = null },
        text = { DialogContentLambda2(delFiles as v0.y0_2<Any?>, v0.x_2.n(repo.repoName) as v0.y0_2<Any?>, 17, 0)(currentComposer, 1) },
        confirmButton = {
            // closes the dialog, then deletes the repo (and its files when checked)
            TextButton(onClick = SequentialAction({ deleting.value = null }, { r: Any? ->
                val withFiles = delFiles.value
                // Passed as the completion callback, it shows the deleted toast and reloads the
                // list from the page's scope.
                val onDone = { _: Any? ->
                    scope.launch {
                        AppUtils.showToast(ToastMessage(context.getString(R.string.deleted), 2))
                        AppModel.reloadRepoList()
                    }
                }
                RepoListContent(2, onDone).invoke(r) { _: Any? ->
                    DbContainer.repoRepository.delete(r as RepoEntity)
                    // The stored row is deleted first, and the files go only when the checkbox was
                    // on at the time of the click.
                    if (withFiles) File(r.fullSavePath).deleteRecursively()
                }
            }, repo, 0)::invoke) { Text(stringResource(R.string.delete)) }
        },
        dismissButton = { TextButton(onClick = { deleting.value = null }) { Text(stringResource(R.string.cancel)) } },
    )
}

@Composable
private fun ImportReposDialog(importing: MutableState<Boolean>, result: MutableState<Triple<Int, Int, String>?>, path: r8.b_2<Any?>, scope: CoroutineScope) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = { importing.value = false },
        title = { Text(stringResource(R.string.import_str)) },
        // the path field (with the path card's entries under it; a tap fills the field)
        text = { CardLambda(0, path, sbFn { path.value = w2.w_2(it as String) }).invoke(currentComposer, 0) },
        confirmButton = {
            TextButton(onClick = {
                val dir = File((path.value as w2.w_2).text)
                importing.value = false
                scope.launch {
                    // The dialog has already closed by now. Setting the result after the import
                    // finishes opens the result dialog, and the reload adds the new cards.
                    result.value = withContext(Dispatchers.IO) { importRepos(context, dir) }
                    AppModel.reloadRepoList()
                }
            }) { Text(stringResource(R.string.import_str)) }
        },
        dismissButton = { TextButton(onClick = { importing.value = false }) { Text(stringResource(R.string.cancel)) } },
    )
}

@Composable
private fun ImportResultDialog(counts: Triple<Int, Int, String>, result: MutableState<Triple<Int, Int, String>?>, clipboard: h2.r1_2) {
    val context = LocalContext.current
    // The counts are wrapped in fresh holders on each composition, since they only feed the
    // content; closing clears the result, which removes the dialog.
    val errorMsg = v0.x_2.n<Any?>(counts.third)
    val success = v0.d1_2(counts.first)
    val failed = v0.d1_2(counts.second)
    AlertDialog(
        onDismissRequest = { result.value = null },
        title = { Text(stringResource(R.string.import_str)) },
        text = { ImportResultContent(clipboard, errorMsg, context, success, failed, 1).invoke(currentComposer as v0.q_2, 1) },
        confirmButton = { IconLabelLambda({ result.value = null }, stringResource(R.string.close), 0L, 0).invoke(currentComposer, 0) },
    )
}
