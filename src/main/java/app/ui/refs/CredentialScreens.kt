/*
 * Three screens over the credential tables, each reading on the IO dispatcher. The list screen
 * loads every credential. Given a remote id that matches a stored remote, it also shows that
 * remote's name and a Link button per credential. Delete removes a credential along with its
 * references in remotes and domain links. The edit screen reads a credential decrypted, seeds its
 * fields from it, and saves with encryption after checking the name. The domain screen shows each
 * domain's http(s) and ssh credential by name and rewrites a domain's row when a credential is
 * linked to it. The list and domain screens re-read after each write by bumping a local version
 * counter.
 */
package app.ui.refs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import app.ime.BulletPasswordTransformation
import androidx.navigation.NavHostController
import app.callbacks.DbContainer
import app.common.UrlHelper
import app.ui2.NavigationAction
import app.ui2.StateValueProvider
import app.data.repository.Rows
import k6.CredentialEntity
import k6.Entity
import com.catpuppyapp.puppygit.play.pro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import remote.RemoteSource

/**
 * The saved credentials: new, edit, delete, and the list of domains linked to them. Opened for a
 * remote (the id of a stored remote), a credential's Link links it to that remote for fetch and push.
 */
@Composable
fun CredentialListScreen(navController: NavHostController, remoteId: String = "") {
    val scope = rememberCoroutineScope()
    val version = remember { mutableStateOf(0) }
    val creds = remember { mutableStateOf<List<CredentialEntity>?>(null) }
    val remote = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(version.value) {
        creds.value = withContext(Dispatchers.IO) {
            // A remoteId with no matching row, such as the default empty one, leaves remote null.
            // That hides every Link button and the name suffix in the title.
            remote.value = DbContainer.remoteRepository.dao.theme.useConnection { Rows.query(it, "SELECT remoteName FROM remote WHERE id = ?", remoteId) }.firstOrNull()?.get("remoteName") as String?
            DbContainer.credentialRepository.getAll()
        }
    }
    Column {
        Text(stringResource(R.string.credentials) + (remote.value?.let { ": $it" } ?: ""))
        ButtonRow(
            stringResource(R.string.new_credential) to NavigationAction(navController as m4.u_2, 15) as () -> Unit,
            stringResource(R.string.domains) to NavigationAction(navController, 14) as () -> Unit,
        )
        val l = creds.value
        if (l == null) Text(stringResource(R.string.loading)) else for (c in l) {
            Text(c.name)
            if (remote.value != null) TextButton(onClick = {
                scope.launch {
                    withContext(Dispatchers.IO) {
                        // Linking sets this credential for both fetch and push, then returns to
                        // the previous screen.
                        DbContainer.remoteRepository.updateCredentialIdById(remoteId, c.id)
                        DbContainer.remoteRepository.updatePushCredentialIdById(remoteId, c.id)
                    }
                    navController.popBackStack()
                }
            }) { Text("Link") }
            ButtonRow(
                stringResource(R.string.edit) to { navController.navigate("credential_new_or_edit/${c.id}") },
                stringResource(R.string.remotes) to { navController.navigate("credential_remote_list/${c.id}/0") },
                stringResource(R.string.delete) to {
                    scope.launch {
                        withContext(Dispatchers.IO) {
                            DbContainer.credentialRepository.delete(c)
                            // replaceCredentialId gets the deleted id and an empty string, the
                            // same empty value unlink writes for a remote with no credential.
                            DbContainer.remoteRepository.replaceCredentialId(c.id, "")
                            // only this credential's domain links go; a domain left with none goes too
                            DbContainer.credentialRepository.dao.theme.useConnection {
                                Rows.execute(it, "UPDATE domain_credential SET credentialId = '' WHERE credentialId = ?", c.id)
                                Rows.execute(it, "UPDATE domain_credential SET sshCredentialId = '' WHERE sshCredentialId = ?", c.id)
                                // Example: a row with credentialId set to this id and
                                // sshCredentialId set to another keeps only the ssh link. A row
                                // whose only link was this id ends with both columns empty and is
                                // deleted.
                                Rows.execute(it, "DELETE FROM domain_credential WHERE credentialId = '' AND sshCredentialId = ''")
                            }
                        }
                        // Bumping version re-runs the load effect, so the deleted credential drops
                        // out of the list.
                        version.value++
                    }
                },
            )
        }
    }
}

/** New (id "null") or edit a credential: http(s) or ssh, name, username (for ssh the private key), password (passphrase) with a show/hide toggle. */
@Composable
fun CredentialEditScreen(navController: NavHostController, id: String?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val old = remember { mutableStateOf<CredentialEntity?>(null) }
    // name, username and password start from the credential once it is read (empty for a new one)
    val source = remember(old.value) { RemoteSource().apply { old.value?.let { name = it.name; username = it.value; password = it.pass } } }
    // Keyed on source, which is rebuilt when old changes. These states are therefore recreated
    // once the stored credential arrives, and anything typed before that is replaced by its
    // values.
    val name = remember(source) { StateValueProvider(15, source).invoke() as MutableState<String> }
    val user = remember(source) { StateValueProvider(16, source).invoke() as MutableState<String> }
    val pass = remember(source) { StateValueProvider(17, source).invoke() as MutableState<String> }
    // type is not derived from source; the load effect sets it directly, and a new credential
    // starts as http(s).
    val type = remember { mutableStateOf(UrlHelper.TYPE_HTTP) }
    val showPass = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf("") }
    LaunchedEffect(id) {
        if (id != null && id != "null") {
            // If no credential has this id, old stays null and save inserts a new one.
            withContext(Dispatchers.IO) { DbContainer.credentialRepository.getByIdWithDecrypt(id) }?.let {
                old.value = it
                type.value = it.type
            }
        }
    }
    val types = stringResource(R.string.http_https_ssh)
    Column {
        Row {
            // The labels come from one string split at its last slash: a value of the form a/b/c
            // gives a/b for http(s) and c for ssh.
            for ((label, t) in listOf(types.substringBeforeLast('/') to UrlHelper.TYPE_HTTP, types.substringAfterLast('/') to UrlHelper.TYPE_SSH)) {
                RadioButton(selected = type.value == t, onClick = { type.value = t })
                TextButton(onClick = { type.value = t }) { Text(label) }
            }
        }
        OutlinedTextField(value = name.value, onValueChange = { name.value = it }, label = { Text(stringResource(R.string.name)) })
        OutlinedTextField(value = user.value, onValueChange = { user.value = it }, label = { Text(stringResource(R.string.username)) })
        Row {
            OutlinedTextField(
                value = pass.value, onValueChange = { pass.value = it }, label = { Text(stringResource(R.string.password)) },
                visualTransformation = if (showPass.value) VisualTransformation.None else BulletPasswordTransformation(),
            )
            TextButton(onClick = { showPass.value = !showPass.value }) {
                Text(stringResource(if (showPass.value) R.string.hide_password else R.string.show_password))
            }
        }
        if (error.value.isNotEmpty()) Text(error.value)
        TextButton(onClick = {
            val n = name.value.trim()
            scope.launch {
                val err = withContext(Dispatchers.IO) {
                    val prev = old.value
                    when {
                        n.isEmpty() -> context.getString(R.string.name_is_empty)
                        (prev == null || prev.name != n) && DbContainer.credentialRepository.existsByName(n) -> context.getString(R.string.name_already_exists)
                        prev == null -> null.also { DbContainer.credentialRepository.insertWithEncrypt(CredentialEntity(name = n, value = user.value, pass = pass.value, type = type.value)) }
                        else -> null.also { DbContainer.credentialRepository.updateWithEncrypt(prev.copy(name = n, value = user.value, pass = pass.value, type = type.value)) }
                    }
                }
                // On an error the user stays on the screen with the message shown above Save; a
                // successful save returns to the previous screen.
                if (err != null) error.value = err else navController.popBackStack()
            }
        }) { Text(stringResource(R.string.save)) }
    }
}

/** The domains whose remotes use a credential when a remote is linked "match by domain". */
@Composable
fun DomainCredentialListScreen(navController: NavHostController) {
    val scope = rememberCoroutineScope()
    val version = remember { mutableStateOf(0) }
    val rows = remember { mutableStateOf<List<Pair<String, String>>>(emptyList()) }
    val creds = remember { mutableStateOf<List<CredentialEntity>>(emptyList()) }
    val domain = remember { mutableStateOf("") }
    val dao = DbContainer.credentialRepository.dao
    LaunchedEffect(version.value) {
        withContext(Dispatchers.IO) {
            creds.value = DbContainer.credentialRepository.getAll()
            val names = creds.value.associate { it.id to it.name }
            // Each row shows the names of its two credentials joined with a comma. An id with no
            // matching credential, such as an empty one, is dropped, so a row with only an ssh
            // link shows just that name.
            rows.value = dao.theme.useConnection { conn -> Rows.query(conn, "SELECT domain, credentialId, sshCredentialId FROM domain_credential ORDER BY domain") }
                .map { r -> r["domain"] as String to listOf("credentialId", "sshCredentialId").mapNotNull { names[r[it] as String] }.joinToString(", ") }
        }
    }
    Column {
        Text(stringResource(R.string.domains))
        for ((d, c) in rows.value) Text("$d: $c")
        OutlinedTextField(value = domain.value, onValueChange = { domain.value = it }, label = { Text(stringResource(R.string.domain)) })
        for (c in creds.value) {
            TextButton(onClick = {
                val d = domain.value.trim()
                if (d.isNotEmpty()) scope.launch {
                    withContext(Dispatchers.IO) {
                        dao.theme.useConnection { conn ->
                            // an http(s) credential in credentialId, an ssh one in sshCredentialId, as matchCredential reads them
                            val old = Rows.query(conn, "SELECT credentialId, sshCredentialId FROM domain_credential WHERE domain = ?", d).firstOrNull()
                            // Every type other than http(s) counts as ssh.
                            val ssh = c.type != UrlHelper.TYPE_HTTP
                            // The new id goes in the column for its type, and the other column
                            // keeps the old row's value, or empty if the domain had no row.
                            // Example: linking an ssh credential to a domain holding http(s) id a
                            // and ssh id s leaves a and the new id.
                            val http = if (ssh) old?.get("credentialId") as String? ?: "" else c.id
                            val sshId = if (ssh) c.id else old?.get("sshCredentialId") as String? ?: ""
                            // The row is replaced rather than updated, so it gets a new id and
                            // both its creation and update times are set to now.
                            Rows.execute(conn, "DELETE FROM domain_credential WHERE domain = ?", d)
                            val now = System.currentTimeMillis()
                            Rows.execute(conn, "INSERT INTO domain_credential (id, domain, credentialId, sshCredentialId, baseStatus, baseCreateTime, baseUpdateTime, baseIsDel) VALUES (?, ?, ?, ?, 0, ?, ?, 0)", Entity.newId(), d, http, sshId, now, now)
                        }
                    }
                    // Reloading redraws the domain list with the new names.
                    version.value++
                }
            }) { Text(stringResource(R.string.link_to) + " " + c.name) }
        }
    }
}
