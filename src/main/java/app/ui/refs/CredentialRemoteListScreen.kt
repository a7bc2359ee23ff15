/*
 * Lists repo remotes against one credential in one of two modes picked by isShowLink: with it off,
 * remotes linked to the credential for fetch or push, each with unlink; with it on, remotes not
 * linked, each with link. The credential and the rows load on the IO dispatcher. The rows stay
 * null, and the loading text shows, until the first load ends. Unlinking clears both credential
 * ids on the record remoteRecord returns. Linking opens the sync options dialog for the chosen
 * repo. The top button opens the credential_remote_list route for this credential with the other
 * mode flag.
 */
package app.ui.refs

import app.ui2.NavigationAction
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.callbacks.DbContainer
import app.data.RepoEntity
import app.ui2.CounterAction
import app.ui2.ErrorLogSuspendFunction
import app.ui2.IntValueProvider
import app.ui3.DialogDisplay
import app.sync.SyncRepo
import git.sync.RemoteListItem
import k6.CredentialEntity
import com.catpuppyapp.puppygit.play.pro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The remotes of all repos that use the credential, each with unlink for fetch and push; with [isShowLink], those that
 * don't, each opening the link dialog for the remotes of its repo.
 */
@Composable
fun CredentialRemoteListScreen(navController: NavHostController, credentialId: String, isShowLink: Boolean) {
    val scope = rememberCoroutineScope()
    // version.intValue keys the effect that rebuilds rows, so the list reloads when it changes.
    val version = remember { IntValueProvider(0, 1).invoke() as v0.d1_2 }
    val rows = remember { mutableStateOf<List<Pair<RepoEntity, app.task.RemoteInfo>>?>(null) }
    val credential = remember { r8.b_2<CredentialEntity?>("credential", null) }
    val linking = remember { mutableStateOf<RepoEntity?>(null) }
    LaunchedEffect(credentialId) { credential.value = withContext(Dispatchers.IO) { DbContainer.credentialRepository.getById(credentialId) } }
    LaunchedEffect(version.intValue) {
        rows.value = withContext(Dispatchers.IO) {
            // Pairs each repo with each remote loadRemotes gives for it. A pair is kept when its
            // linked state differs from isShowLink. A stored record with this id as fetch or push
            // credential counts as linked, so with isShowLink false that pair stays. A remote with
            // no stored record counts as not linked.
            DbContainer.repoRepository.getAll().flatMap { e -> loadRemotes(e.id).map { Pair(e, it) } }.filter { (e, r) ->
                val rec = DbContainer.remoteRepository.getByRepoIdAndRemoteName(e.id, r.remoteName)
                (rec != null && (rec.credentialId == credentialId || rec.pushCredentialId == credentialId)) != isShowLink
            }
        }
    }
    Column {
        ButtonRow(
            stringResource(R.string.back) to NavigationAction(navController as m4.u_2, 8) as () -> Unit,
            (if (isShowLink) stringResource(R.string.unlink) else "Link") to { navController.navigate("credential_remote_list/$credentialId/" + (if (isShowLink) "0" else "1")) },
        )
        Text(stringResource(R.string.remotes))
        val l = rows.value
        val action = if (isShowLink) "Link" else stringResource(R.string.unlink)
        if (l == null) Text(stringResource(R.string.loading)) else for ((e, r) in l) {
            Text(e.repoName + ": " + r.remoteName)
            TextButton(onClick = {
                if (isShowLink) linking.value = e else scope.launch {
                    try {
                        withContext(Dispatchers.IO) {
                            val rec = remoteRecord(e, r.remoteName, r.remoteUrl)
                            // Both ids are cleared because the filter treats a match on either one
                            // as linked; clearing only one would leave the remote listed.
                            DbContainer.remoteRepository.updateCredentialIdById(rec.id, "")
                            DbContainer.remoteRepository.updatePushCredentialIdById(rec.id, "")
                        }
                    } catch (ex: Exception) {
                        val remote = RemoteListItem().apply { remoteName = r.remoteName; repoId = e.id }
                        // If the credential has not loaded yet, one is built from credentialId
                        // alone for the error log call.
                        ErrorLogSuspendFunction(mutableStateOf(action), r8.b_2("remote", remote), r8.b_2("credential", credential.value ?: CredentialEntity(credentialId)), 1)(ex)
                    }
                    // Runs after success and failure alike, so the list is rebuilt either way.
                    CounterAction(version, 8).invoke()
                }
            }) { Text(action) }
        }
    }
    val close = sb.a_2 { linking.value = null; Unit }
    // The dialog opens only after the credential has loaded. close clears linking and goes to
    // three of its callbacks; the remaining callback runs the version counter action.
    if (credential.value != null) linking.value?.let { e ->
        DialogDisplay.displaySyncOptions(credential, false, false, e.repoName, SyncRepo(e.fullSavePath), close, sb.p_2 { _, _ -> CounterAction(version, 8).invoke() }, close, close, currentComposer, 0)
    }
}
