package app.ui.refs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.callbacks.DbContainer
import app.data.RepoEntity
import app.data.repository.matchCredential
import app.helper.Libgit2Helper
import com.catpuppyapp.puppygit.play.pro.R
import com.github.veldevik.core.Remote
import com.github.veldevik.core.Repository
import k6.CredentialEntity
import k6.RemoteEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

const val MATCH_BY_DOMAIN = "match_by_domain"

/** A remote with its url and the names of the credentials it uses for fetch and push (matched by domain when so linked). */
class RemoteRow(@JvmField val name: String, @JvmField val url: String, @JvmField val fetchCredential: String, @JvmField val pushCredential: String)

/** The stored row of a repo's remote, made when the repo has none yet. */
internal fun remoteRecord(entity: RepoEntity, name: String, url: String): RemoteEntity =
    DbContainer.remoteRepository.getByRepoIdAndRemoteName(entity.id, name)
        ?: RemoteEntity(remoteName = name, remoteUrl = url, repoId = entity.id).also { DbContainer.remoteRepository.insert(it) }

private fun credentialName(id: String, url: String): String {
    if (id.isBlank()) return ""
    val c = DbContainer.credentialRepository.matchCredential(id, url, false, "")?.name ?: ""
    return if (id == MATCH_BY_DOMAIN) "$MATCH_BY_DOMAIN: $c" else c
}

internal fun loadRemotes(repoId: String): List<RemoteRow> {
    val entity = DbContainer.repoRepository.getById(repoId) ?: return emptyList()
    return Repository.open(entity.fullSavePath).use { repo ->
        Libgit2Helper.getRemoteList(repo).map { name ->
            val url = Remote.lookup(repo, name)?.url() ?: ""
            val rec = DbContainer.remoteRepository.getByRepoIdAndRemoteName(repoId, name)
            RemoteRow(name, url, credentialName(rec?.credentialId ?: "", url), credentialName(rec?.pushCredentialId ?: "", rec?.pushUrl?.ifBlank { null } ?: url))
        }
    }
}

/** The remotes of a repo: edit a url, fetch, pull, push, sync, and link a credential for fetch and push. */
@Composable
fun RemoteListScreen(navController: NavHostController, repoId: String) {
    val state = RefScreenState(repoId, rememberCoroutineScope(), remember { mutableStateOf("") }, remember { mutableStateOf(0) })
    val remotes = remember { mutableStateOf<List<RemoteRow>?>(null) }
    val editing = remember { mutableStateOf<RemoteRow?>(null) }
    val url = remember { mutableStateOf("") }
    val linking = remember { mutableStateOf<Pair<RemoteRow, Boolean>?>(null) }
    val done = stringResource(R.string.done)

    LaunchedEffect(state.version.value) {
        remotes.value = withContext(Dispatchers.IO) { loadRemotes(repoId) }
    }

    fun pull(e: RepoEntity, repo: Repository, remote: String) = Libgit2Helper.pull(repo, remote, remoteCredential(e, remote, false), false, "", "")
    fun push(e: RepoEntity, repo: Repository, remote: String) = Libgit2Helper.pushCurrentBranch(repo, remote, false, remoteCredential(e, remote, true))

    Column {
        RefScreenHeader(stringResource(R.string.remotes), state)
        val l = remotes.value
        if (l == null) Text(stringResource(R.string.loading)) else for (r in l) {
            Text(r.name)
            Text(r.url)
            if (r.fetchCredential.isNotEmpty()) Text(stringResource(R.string.fetch) + ": " + r.fetchCredential)
            if (r.pushCredential.isNotEmpty()) Text(stringResource(R.string.push) + ": " + r.pushCredential)
            ButtonRow(
                stringResource(R.string.edit_url) to { url.value = r.url; editing.value = r },
                stringResource(R.string.fetch) to { state.run(done) { e, repo -> Libgit2Helper.fetchRemote(repo, r.name, remoteCredential(e, r.name, false)) } },
                stringResource(R.string.pull) to { state.run(done) { e, repo -> pull(e, repo, r.name) } },
                stringResource(R.string.push) to { state.run(done) { e, repo -> push(e, repo, r.name) } },
                stringResource(R.string.sync) to {
                    state.run(done) { e, repo -> pull(e, repo, r.name).also { if (!it.hasError()) push(e, repo, r.name) } }
                },
            )
            ButtonRow(
                stringResource(R.string.link_fetch_credential) to { linking.value = r to false },
                stringResource(R.string.link_push_credential) to { linking.value = r to true },
            )
        }
    }

    editing.value?.let { r ->
        InputDialog(stringResource(R.string.edit_url), stringResource(R.string.url), url, { editing.value = null }) {
            editing.value = null
            val newUrl = url.value
            state.run(done) { e, repo ->
                Remote.setUrl(repo, r.name, newUrl)
                remoteRecord(e, r.name, newUrl).let { DbContainer.remoteRepository.updateRemoteUrlById(it.id, newUrl) }
            }
        }
    }
    linking.value?.let { (r, forPush) -> LinkCredentialDialog(state, r, forPush, linking, done) }
}

@Composable
private fun LinkCredentialDialog(state: RefScreenState, r: RemoteRow, forPush: Boolean, linking: MutableState<Pair<RemoteRow, Boolean>?>, done: String) {
    val creds = remember { mutableStateOf<List<CredentialEntity>>(emptyList()) }
    LaunchedEffect(Unit) { creds.value = withContext(Dispatchers.IO) { DbContainer.credentialRepository.getAll() } }
    fun link(id: String) {
        linking.value = null
        state.run(done) { e, _ ->
            val rec = remoteRecord(e, r.name, r.url)
            if (forPush) DbContainer.remoteRepository.updatePushCredentialIdById(rec.id, id) else DbContainer.remoteRepository.updateCredentialIdById(rec.id, id)
        }
    }
    AlertDialog(
        onDismissRequest = { linking.value = null },
        title = { Text(stringResource(if (forPush) R.string.link_push_credential else R.string.link_fetch_credential)) },
        text = {
            Column {
                TextButton(onClick = { link(MATCH_BY_DOMAIN) }) { Text(stringResource(R.string.match_by_domain)) }
                for (c in creds.value) TextButton(onClick = { link(c.id) }) { Text(c.name) }
            }
        },
        confirmButton = { TextButton(onClick = { link("") }) { Text(stringResource(R.string.unlink)) } },
        dismissButton = { TextButton(onClick = { linking.value = null }) { Text(stringResource(R.string.cancel)) } },
    )
}
