/*
 * Lists a repo's submodules and runs submodule jobs through RefScreenState.run. Each job bumps
 * version when done, which re-keys the LaunchedEffect so the list is read again. Init and update
 * acts on one submodule name, and update all acts on every listed name in a single job. The add
 * dialog shows while adding is true, and its confirm hands the typed url and path to addSubmodule.
 */
package app.ui.refs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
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
import app.notify.SubmoduleInfo
import app.util.GitUtils
import com.catpuppyapp.puppygit.play.pro.R
import com.github.veldevik.core.Repository
import com.github.veldevik.core.Submodule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The submodules of a repo ("path  url  head"): add one, init and update one or all. */
@Composable
fun SubmoduleListScreen(navController: NavHostController, repoId: String) {
    val state = RefScreenState(repoId, rememberCoroutineScope(), remember { mutableStateOf("") }, remember { mutableStateOf(0) })
    val subs = remember { mutableStateOf<List<SubmoduleInfo>?>(null) }
    val adding = remember { mutableStateOf(false) }
    val url = remember { mutableStateOf("") }
    val path = remember { mutableStateOf("") }
    val done = stringResource(R.string.done)
    // closes the add dialog with both fields cleared
    val close = remember { app.ui.compose.ResetStateAction(adding as v0.y0_2<*>, url as v0.y0_2<*>, path as v0.y0_2<*>, 3) }

    LaunchedEffect(state.version.value) {
        subs.value = withContext(Dispatchers.IO) {
            // A repo missing from the database leaves the list null, so the loading label stays.
            DbContainer.repoRepository.getById(repoId)?.let { e ->
                Repository.open(e.fullSavePath).use { repo ->
                    Submodule.list(repo).map { GitUtils.buildSubmoduleInfo(it, it.name(), e.fullSavePath, "") }
                }
            }
        }
    }

    // Every update uses the fetch credential saved for the parent repo's origin remote, whichever
    // submodules are named.
    fun update(names: List<String>) = state.run(done) { e, repo -> Libgit2Helper.updateSubmodule(repo, names, true, remoteCredential(e, "origin", false)) }

    Column {
        RefScreenHeader(stringResource(R.string.submodules), state)
        ButtonRow(
            stringResource(R.string.add_submodule) to { adding.value = true },
            stringResource(R.string.update_all) to { subs.value?.let { l -> update(l.map { it.name }) } },
        )
        val l = subs.value
        if (l == null) Text(stringResource(R.string.loading)) else for (sub in l) {
            Text(sub.name)
            // The head shows as the short form of the submodule's target hash.
            Text(sub.remoteUrl + "  " + Libgit2Helper.getShortOidStrByFull(sub.targetHash))
            ButtonRow(stringResource(R.string.init_and_update) to { update(listOf(sub.name)) })
        }
    }

    // The confirm button reads url and path before calling close, since close resets them and the
    // job needs the typed values.
    if (adding.value) {
        AlertDialog(
            onDismissRequest = { close() },
            title = { Text(stringResource(R.string.add_submodule)) },
            text = {
                Column {
                    // Each field writes straight into its remembered state, so the typed text
                    // survives recomposition while the dialog is open.
                    OutlinedTextField(value = url.value, onValueChange = { url.value = it }, label = { Text(stringResource(R.string.url)) })
                    OutlinedTextField(value = path.value, onValueChange = { path.value = it }, label = { Text(stringResource(R.string.path)) })
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    val u = url.value
                    val p = path.value
                    close()
                    state.run(done) { _, repo -> Libgit2Helper.addSubmodule(repo, u, p) }
                }) { Text(stringResource(R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = { close() }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}
