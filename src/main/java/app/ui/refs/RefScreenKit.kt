package app.ui.refs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.callbacks.AppModel
import app.callbacks.DbContainer
import app.data.RepoEntity
import app.helper.Libgit2Helper
import app.helper.Ret
import app.ui3.ActionButtonsContent
import app.service.HttpService
import app.settings.SettingsStore
import app.ui3.TextContent
import com.catpuppyapp.puppygit.play.pro.R
import com.github.veldevik.core.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notifyid.NotifyId

/** What a repo's ref screens share: the stored repo, a message line and a reload counter. */
class RefScreenState(@JvmField val repoId: String, @JvmField val scope: CoroutineScope, @JvmField val msg: MutableState<String>, @JvmField val version: MutableState<Int>) {
    /**
     * Runs act on the repo off the main thread; shows done, else its error (or a Ret's message), which like the
     * service's jobs it saves as the repo's error (unless act saved it: saveErr false) and posts as a notification;
     * then reloads.
     */
    fun run(done: String, saveErr: Boolean = true, act: suspend (RepoEntity, Repository) -> Any?) {
        scope.launch {
            msg.value = withContext(Dispatchers.IO) {
                val entity = DbContainer.repoRepository.getById(repoId) ?: return@withContext "repo not found"
                val err = try {
                    Repository.open(entity.fullSavePath).use { repo -> act(entity, repo).let { if (it is Ret<*> && it.hasError()) it.msg else null } }
                } catch (e: Exception) {
                    e.localizedMessage ?: e.toString()
                }
                err?.also { reportRefError(entity, it, saveErr) } ?: done
            }
            version.value++
        }
    }
}

/** Saves [err] as [entity]'s error (unless [saveErr] is false) and posts it as a notification, as the service's jobs do. */
fun reportRefError(entity: RepoEntity, err: String, saveErr: Boolean) {
    if (saveErr) DbContainer.saveError(entity.id, err)
    HttpService.createNotifier(NotifyId.next(), SettingsStore.settings).notify(entity.repoName, 1, err, entity.id)
}

/** The saved credential of the repo's remote for fetch (or push), as the git layer takes it. */
internal fun remoteCredential(entity: RepoEntity, remote: String, forPush: Boolean) = Libgit2Helper.getRemoteCredential(entity.id, remote, forPush)

@Composable
fun InputDialog(title: String, label: String, value: MutableState<String>, onDismiss: () -> Unit, onOk: () -> Unit) =
    InputDialog(title, onDismiss, onOk) { OutlinedTextField(value = value.value, onValueChange = { value.value = it }, label = { Text(label) }) }

@Composable
fun InputDialog(title: String, onDismiss: () -> Unit, onOk: () -> Unit, field: @Composable () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = field,
        confirmButton = { ActionButtonsContent(true, sb.a_2 { onOk() }, sb.a_2 { onDismiss() }, 0).invoke(currentComposer, 0) },
    )
}

@Composable
fun ButtonRow(vararg buttons: Pair<String, () -> Unit>) {
    Row {
        for ((label, onClick) in buttons) TextButton(onClick = onClick) { Text(label) }
    }
}

@Composable
fun RefScreenHeader(title: String, state: RefScreenState) {
    Column {
        TextContent(title, 0, 0).invoke(currentComposer, 0)
        if (state.msg.value.isNotEmpty()) TextContent(state.msg.value, 0, 1, 0.toByte()).invoke(currentComposer, 0)
    }
}

/** The repo card's links to the repo's branches, tags, remotes, submodules, reflog and errors (on the controller of this composition). */
@Composable
fun RepoRefButtons(repoId: String) {
    val nav = AppModel.navController
    ButtonRow(
        stringResource(R.string.branches) to { nav?.navigate("branchlist/$repoId") },
        stringResource(R.string.tags) to { nav?.navigate("taglist/$repoId") },
        stringResource(R.string.remotes) to { nav?.navigate("remote_list/$repoId") },
        stringResource(R.string.submodules) to { nav?.navigate("submodulelist/$repoId") },
        stringResource(R.string.reflog) to { nav?.navigate("refloglist/$repoId") },
        stringResource(R.string.err_msg) to { nav?.navigate("errlist/$repoId") },
    )
}

@Composable
fun CredentialsButton() {
    val nav = AppModel.navController
    TextButton(onClick = { nav?.navigate("credentialman/null") }) { Text(stringResource(R.string.credentials)) }
}
