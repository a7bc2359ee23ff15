package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.callbacks.AppModel
import app.callbacks.AppUtils
import app.callbacks.DbContainer
import app.callbacks.ToastMessage
import app.callbacks.launchJob
import app.data.RepoEntity
import app.helper.Libgit2Helper
import app.ui3.ComposableLambdas
import app.ui2.NavigationAction
import app.ui2.ChangelistActionTask
import app.navigation.RepoEffectFunction
import app.ui3.PathInputContent
import app.ui3.ToggleContent
import android.content.Context
import com.github.veldevik.core.Repository
import cache.Cache
import com.catpuppyapp.puppygit.play.pro.R
import java.io.File

/** Keeps [value] in the cache under a new key, for a route to carry what may hold '/'. */
fun routeKey(value: Any): String = java.util.UUID.randomUUID().toString().also { Cache.putWithKey(value, it) }

/** The text a route's cache key holds, or "". */
fun routeValue(key: String): String = Cache.get(key) as? String ?: ""

/** The diff route's fromTo for two commits (CODE_ONE: work tree, CODE_TWO: index). */
const val DIFF_TREE_TO_TREE = "3"

/** Opens one file of [paths] (at [index]) on the diff route; [toLocal]: one side is the work tree, the right one when [localAtRight]. */
fun openDiff(repoId: String, fromTo: String, left: String, right: String, paths: List<String>, index: Int, toLocal: Boolean = false, localAtRight: Boolean = true) {
    AppModel.navController?.navigate("diff/$repoId/$fromTo/$left/$right/${if (toLocal) 1 else 0}/$index/${if (localAtRight) 1 else 0}/0/${routeKey(paths)}/0")
}

/** Opens the repo's file [path] in the sub-page editor in merge mode (its conflict choices). */
fun openMergeEditor(repoId: String, path: String) {
    val repo = DbContainer.repoRepository.getById(repoId) ?: return
    AppModel.navController?.navigate("subpage_editor/0/1/0/${routeKey(File(repo.fullSavePath, path).path)}")
}

/** A route's page under a Back button. */
@Composable
private fun RoutePage(nav: NavHostController, back: (() -> Any?)? = NavigationAction(nav as m4.u_2, 1) as () -> Any?, content: @Composable () -> Unit) {
    Column {
        if (back != null) TextButton(onClick = { back() }) { Text(stringResource(R.string.back)) }
        content()
    }
}

/** commitlist: the History page on the repo, from [rev] (HEAD when null), titled [label] where given. */
@Composable
fun HistoryPage(nav: NavHostController, repoId: String, rev: String?, label: String? = null) = RoutePage(nav) { HistoryPage(PaddingValues(), repoId, rev, startLabel = label) }

@Composable
fun ErrListPage(nav: NavHostController, repoId: String) = RoutePage(nav) { LogPage(PaddingValues(), repoId) }

/** index: the staged changes of the current repo. */
@Composable
fun IndexPage(nav: NavHostController) = RoutePage(nav) { ChangesContent(PaddingValues(), "", true) }

/** tree_to_tree_changelist: the files that differ between two commits (the route's cache keys), each opening its diff; Back drops the keys. */
@Composable
fun TreeToTreePage(nav: NavHostController, repoId: String, leftKey: String, rightKey: String, parentsKey: String, titleKey: String) = RoutePage(nav, ChangelistActionTask(nav, leftKey, rightKey, parentsKey, titleKey, 0)) {
    val entity = remember(repoId) { DbContainer.repoRepository.getById(repoId) }
    // the work-tree side shows blank, as Compare takes it
    val (left, right, title) = remember { listOf(leftKey, rightKey, titleKey).map { routeValue(it).takeIf { v -> v != Libgit2Helper.LOCAL_HASH }.orEmpty() } }
    if (title.isNotEmpty()) Text(title)
    if (entity != null) ComparePanel(entity.fullSavePath, repoId, rememberSaveable { mutableStateOf(left) }, rememberSaveable { mutableStateOf(right) })
}

/** file_history: the commits that changed a file; a commit opens the file's diff against its parent. */
@Composable
fun FileHistoryPage(nav: NavHostController, repoId: String, path: String) = RoutePage(nav) {
    val entity = remember(repoId) { DbContainer.repoRepository.getById(repoId) } ?: return@RoutePage
    FileHistoryPanel(entity, path, null)
}

/** Opens file_chooser/[type]; the repo chosen there goes to [onChosen]. */
fun chooseRepo(type: String, onChosen: (RepoEntity) -> Unit) {
    Cache.putWithKey(onChosen, "file_chooser/$type")
    AppModel.navController?.navigate("file_chooser/$type")
}

/** Applies the patch [file] to [repo]'s work tree and says how it went. */
fun applyPatchFile(context: Context, repo: RepoEntity, file: File) = launchJob {
    val r = Repository.open(repo.fullSavePath).use { Libgit2Helper.applyPatchFromFile(it, file) }
    AppUtils.showToast(ToastMessage(if (r.hasError()) r.msg else context.getString(R.string.done), 1))
}

/** file_chooser: pick the target repo (for a patch, with its note); the pick goes to the job that opened the chooser. */
@Composable
fun FileChooserPage(nav: NavHostController, type: String) = RoutePage(nav) {
    ComposableLambdas.lambda03.invoke(currentComposer, 0)
    if (type == "patch") ComposableLambdas.lambda04.invoke(currentComposer, 0)
    val context = LocalContext.current
    for (repo in remember { DbContainer.repoRepository.getAll() }) {
        PathInputContent(null, null, repo.repoName, null, repo.fullSavePath, true, null, false, null, context, 0f, sb.a_2 {
            @Suppress("UNCHECKED_CAST")
            (Cache.get("file_chooser/$type") as? (RepoEntity) -> Unit)?.invoke(repo)
            nav.popBackStack()
        }, null, 0, 0, 0).invoke(currentComposer, 0)
    }
}

/** subpage_editor: the editor on a file, at a line (from 1), read-only when asked, in merge mode (conflict choices) when asked, with its switch. */
@Composable
fun EditorSubPage(nav: NavHostController, path: String, goToLine: Int, mergeMode: Boolean, readOnly: Boolean) {
    val editorRef = remember { r8.b_2<Any?>("EditorSubPage.editor", null) }
    val back = NavigationAction(nav as m4.u_2, 1) as () -> Any?
    // once the file is loaded, the editor's own bar goes back
    RoutePage(nav, if (editorRef.value == null) back else null) {
    val merge = remember { mutableStateOf(mergeMode) }
    LaunchedEffect(path) { RepoEffectFunction(editorRef, FilesSession.openFailed, FilesSession.isLoading, FilesSession.preview)(path) }
    DisposableEffect(Unit) { RepoEffectFunction(FilesSession.openFailed, FilesSession.isLoading, FilesSession.preview, editorRef)(this) as DisposableEffectResult }
    ToggleContent(stringResource(R.string.merge_mode), null, null, merge.value, null, null, null, 0L, 0L, true, fn.OneArgFunction { merge.value = it as Boolean },
        null, null, null, null, null, null, null, 0, 0, 0).invoke(currentComposer, 0)
    if (editorRef.value != null) EditorPage(PaddingValues(), readOnly = readOnly, mergeMode = merge.value, goToLine = goToLine, back = back)
    }
}
