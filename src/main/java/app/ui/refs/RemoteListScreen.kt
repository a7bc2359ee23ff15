/*
 * Lists a repo's remotes and runs git jobs on them through RefScreenState.run. Each job bumps
 * version when it ends, which re-keys the LaunchedEffect, so loadRemotes reads the list again.
 * loadRemotes joins the remote names from the repository with their stored rows and turns linked
 * credential ids into labels. remoteRecord adds the stored row a remote lacks the first time its
 * url or a credential is saved. Each dialog runs on its own remembered state: editing holds the
 * remote being edited, linking holds the remote and a fetch-or-push flag, and deleteConfirm with
 * deleteOf holds the pending delete.
 */
package app.ui.refs

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import app.callbacks.DbContainer
import app.data.RepoEntity
import app.config.ItemMatcher
import app.config.MatchByDomainOption
import app.config.NoneOption
import app.helper.Libgit2Helper
import app.task.RemoteInfo
import app.ui2.BranchActionTask
import app.ui2.StateValueProvider
import app.util.GitUtils
import com.catpuppyapp.puppygit.play.pro.R
import com.github.veldevik.core.Remote
import com.github.veldevik.core.Repository
import k6.CredentialEntity
import k6.RemoteEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remote.RemoteSource

/** The stored row of a repo's remote, made when the repo has none yet. */
internal fun remoteRecord(entity: RepoEntity, name: String, url: String): RemoteEntity =
    DbContainer.remoteRepository.getByRepoIdAndRemoteName(entity.id, name)
        ?: RemoteEntity(remoteName = name, remoteUrl = url, repoId = entity.id).also { DbContainer.remoteRepository.insert(it) }

/** The name of a linked credential; one matched by domain shows as "match_by_domain: " and the matched one's name. */
private fun credentialLabel(id: String, matchedName: String): String = when (id) {
    // An unlinked remote gets an empty label, which the screen takes as no credential line to
    // show.
    NoneOption.none.id -> ""
    // A match-by-domain link shows the option's id, a colon and the name of the credential matched
    // for it.
    MatchByDomainOption.matchByDomain.id -> "$id: $matchedName"
    else -> DbContainer.credentialRepository.getById(id)?.name ?: ""
}

/** The remotes of a repo with their urls and the names of their linked credentials (those matched by domain filled in). */
internal suspend fun loadRemotes(repoId: String): List<RemoteInfo> {
    // A repo missing from the database yields an empty list, so the screen shows no rows rather
    // than the loading label.
    val entity = DbContainer.repoRepository.getById(repoId) ?: return emptyList()
    return Repository.open(entity.fullSavePath).use { repo ->
        val list = Libgit2Helper.getRemoteList(repo).map { name ->
            RemoteInfo().apply {
                remoteName = name
                // A remote with no stored row keeps RemoteInfo's default credential ids.
                DbContainer.remoteRepository.getByRepoIdAndRemoteName(repoId, name)?.let { credentialId = it.credentialId; pushCredentialId = it.pushCredentialId }
            }
        }
        // A remote whose domain matching fails is only logged, so one bad remote does not stop the
        // others from loading.
        GitUtils.matchRemotesByDomain(repo, list) { r, e -> Log.e("RemoteListScreen", "remote '${r.remoteName}': ${e.localizedMessage}") }
        // Labels are made after the domain matching, since a match-by-domain label is built from
        // whatever credentialName holds at this point.
        list.onEach {
            it.credentialName = credentialLabel(it.credentialId, it.credentialName)
            it.pushCredentialName = credentialLabel(it.pushCredentialId, it.pushCredentialName)
        }
    }
}

/** The remotes of a repo: edit a url, fetch, pull, push, sync, link a credential for fetch and push, and delete. */
@Composable
fun RemoteListScreen(navController: NavHostController, repoId: String) {
    // RefScreenState is built anew on each recomposition, but its message and version live in
    // remembered state and the scope belongs to the composition, so jobs and reloads carry across.
    val state = RefScreenState(repoId, rememberCoroutineScope(), remember { mutableStateOf("") }, remember { mutableStateOf(0) })
    val remotes = remember { mutableStateOf<List<RemoteInfo>?>(null) }
    val editing = remember { mutableStateOf<RemoteInfo?>(null) }
    // The Boolean is true when the push credential is being linked and false for the fetch one.
    val linking = remember { mutableStateOf<Pair<RemoteInfo, Boolean>?>(null) }
    // the delete confirm's remote name and the delete job's error
    val deleteConfirm = remember { mutableStateOf(false) }
    val deleteOf = remember { mutableStateOf("") }
    val deleteErr = remember { mutableStateOf<Any?>(null) }
    val done = stringResource(R.string.done)

    // Keyed on version: every job run through state.run bumps it when done, whether it succeeded
    // or failed, so the list is read again after each action.
    LaunchedEffect(state.version.value) {
        remotes.value = withContext(Dispatchers.IO) { loadRemotes(repoId) }
    }

    // Pull takes the remote's fetch credential and push takes its push credential, both looked up
    // when the job runs.
    fun pull(e: RepoEntity, repo: Repository, remote: String) = Libgit2Helper.pull(repo, remote, remoteCredential(e, remote, false), false, "", "")
    fun push(e: RepoEntity, repo: Repository, remote: String) = Libgit2Helper.pushCurrentBranch(repo, remote, false, remoteCredential(e, remote, true))

    Column {
        RefScreenHeader(stringResource(R.string.remotes), state)
        val l = remotes.value
        // Null means the first load has not finished; an empty list simply shows no rows.
        if (l == null) Text(stringResource(R.string.loading)) else for (r in l) {
            // Each button's lambda captures this row's name, so it acts on its own remote.
            val name = r.remoteName
            Text(name)
            Text(r.remoteUrl)
            if (r.credentialName.isNotEmpty()) Text(stringResource(R.string.fetch) + ": " + r.credentialName)
            if (r.pushCredentialName.isNotEmpty()) Text(stringResource(R.string.push) + ": " + r.pushCredentialName)
            ButtonRow(
                stringResource(R.string.edit_url) to { editing.value = r },
                stringResource(R.string.fetch) to { state.run(done) { e, repo -> Libgit2Helper.fetchRemote(repo, name, remoteCredential(e, name, false)) } },
                stringResource(R.string.pull) to { state.run(done) { e, repo -> pull(e, repo, name) } },
                stringResource(R.string.push) to { state.run(done) { e, repo -> push(e, repo, name) } },
                stringResource(R.string.sync) to {
                    // Push runs only when the pull's Ret has no error, and the pull's Ret is what
                    // run inspects, so a failed pull stops the sync and is reported.
                    state.run(done) { e, repo -> pull(e, repo, name).also { if (!it.hasError()) push(e, repo, name) } }
                },
            )
            ButtonRow(
                stringResource(R.string.link_fetch_credential) to { linking.value = r to false },
                stringResource(R.string.link_push_credential) to { linking.value = r to true },
                stringResource(R.string.delete) to { deleteOf.value = name; deleteConfirm.value = true },
            )
        }
    }

    // each dialog in a group of its own, so their remembered slots stay apart
    val composer = currentComposer as v0.q_2
    // The url state is remembered against the remote, so opening the dialog for another remote
    // starts from that remote's url rather than from the last edit.
    editing.value?.let { r -> composer.group("edit") {
        // the url field starts from the remote, with the cursor at its end
        val url = remember(r) { mutableStateOf(StateValueProvider(18, RemoteSource().apply { name = r.remoteName; this.url = r.remoteUrl }).invoke() as TextFieldValue) }
        val label = stringResource(R.string.url)
        // Confirming closes the dialog and reads the text first, so the job uses the url as it
        // stood at confirm time.
        InputDialog(stringResource(R.string.edit_url), { editing.value = null }, {
            editing.value = null
            val newUrl = url.value.text
            state.run(done) { e, repo ->
                Remote.setUrl(repo, r.remoteName, newUrl)
                // remoteRecord inserts a row holding the new url when the remote has none, and the
                // update then writes the url to an existing row as well.
                remoteRecord(e, r.remoteName, newUrl).let { DbContainer.remoteRepository.updateRemoteUrlById(it.id, newUrl) }
            }
        }) { TextField(value = url.value, onValueChange = { url.value = it }, label = { Text(label) }) }
    } }
    linking.value?.let { (r, forPush) -> composer.group("link") { LinkCredentialDialog(state, r, forPush, linking, done) } }
    if (deleteConfirm.value) {
        val close = { deleteConfirm.value = false }
        // When the task completes, its callback shows deleteErr as the message, or done when it is
        // null, and bumps version so the list reloads.
        val delete = BranchActionTask(deleteConfirm, deleteOf, { t: String -> state.msg.value = t }, {}, LocalContext.current, deleteErr, app.remote.RemoteSource,
            { state.msg.value = deleteErr.value as String? ?: done; state.version.value++ }, repoId)
        AlertDialog(
            onDismissRequest = close,
            title = { Text(stringResource(R.string.delete)) },
            text = { Text(deleteOf.value) },
            confirmButton = { TextButton(onClick = { delete() }) { Text(stringResource(R.string.ok)) } },
            dismissButton = { TextButton(onClick = close) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

@Composable
private fun LinkCredentialDialog(state: RefScreenState, r: RemoteInfo, forPush: Boolean, linking: MutableState<Pair<RemoteInfo, Boolean>?>, done: String) {
    // Starts empty, so until the credentials are read only the match-by-domain choice shows.
    val creds = remember { mutableStateOf<List<CredentialEntity>>(emptyList()) }
    // Keyed on Unit, so the credentials are read once each time the dialog enters the composition.
    LaunchedEffect(Unit) { creds.value = withContext(Dispatchers.IO) { DbContainer.credentialRepository.getAll() } }
    fun link(id: String) {
        // The dialog closes before the job starts, and the job's result shows in the screen's
        // message line.
        linking.value = null
        state.run(done) { e, _ ->
            val rec = remoteRecord(e, r.remoteName, r.remoteUrl)
            if (forPush) DbContainer.remoteRepository.updatePushCredentialIdById(rec.id, id) else DbContainer.remoteRepository.updateCredentialIdById(rec.id, id)
        }
    }
    // Unlink stores NoneOption's id, which credentialLabel turns into an empty label, so no
    // credential line shows.
    AlertDialog(
        onDismissRequest = { linking.value = null },
        title = { Text(stringResource(if (forPush) R.string.link_push_credential else R.string.link_fetch_credential)) },
        text = {
            Column {
                // The match-by-domain option is listed first, ahead of the stored credentials;
                // choosing any entry links its id.
                for (c in listOf(MatchByDomainOption.matchByDomain) + creds.value) TextButton(onClick = { link(c.id) }) {
                    Text(if (ItemMatcher.areMatching(MatchByDomainOption.matchByDomain, c)) stringResource(R.string.match_by_domain) else c.name)
                }
            }
        },
        confirmButton = { TextButton(onClick = { link(NoneOption.none.id) }) { Text(stringResource(R.string.unlink)) } },
        dismissButton = { TextButton(onClick = { linking.value = null }) { Text(stringResource(R.string.cancel)) } },
    )
}
