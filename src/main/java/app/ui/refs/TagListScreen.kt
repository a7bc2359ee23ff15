/*
 * Lists a repo's tags and runs tag jobs through RefScreenState.run. Each job bumps version when
 * done, which re-keys the LaunchedEffect so the list is read again. Push and remote delete go to
 * the repo's push remote, or to origin when none is set, with that remote's push credential. Local
 * delete saves its own errors and rethrows the first one. The create dialog's name, target and
 * message are remembered across recompositions and reset each time it opens.
 */
package app.ui.refs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.callbacks.DbContainer
import app.callbacks.DeleteTagErrorHandler
import app.helper.Libgit2Helper
import app.ui2.StateSetter
import com.catpuppyapp.puppygit.play.pro.R
import com.github.veldevik.core.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The tags of a repo: create (annotated when given a message; a blank target is refused), push to a remote, delete here or there. */
@Composable
fun TagListScreen(navController: NavHostController, repoId: String) {
    // Taken here because the click handler below cannot call stringResource, so it reads the error
    // text from the context instead.
    val context = LocalContext.current
    val state = RefScreenState(repoId, rememberCoroutineScope(), remember { mutableStateOf("") }, remember { mutableStateOf(0) })
    val tags = remember { mutableStateOf<List<String>?>(null) }
    val creating = remember { mutableStateOf(false) }
    val name = remember { mutableStateOf("") }
    val target = remember { mutableStateOf("HEAD") }
    val message = remember { mutableStateOf("") }
    val done = stringResource(R.string.done)

    LaunchedEffect(state.version.value) {
        tags.value = withContext(Dispatchers.IO) {
            // A repo missing from the database leaves the list null, so the loading label stays.
            DbContainer.repoRepository.getById(repoId)?.let { e -> Repository.open(e.fullSavePath).use { Libgit2Helper.getTagList(it) } }
        }
    }

    Column {
        RefScreenHeader(stringResource(R.string.tags), state)
        // Each open resets the fields: the target starts at HEAD, and the name and message start
        // empty.
        ButtonRow(stringResource(R.string.create_tag) to { name.value = ""; target.value = "HEAD"; message.value = ""; creating.value = true })
        val l = tags.value
        if (l == null) Text(stringResource(R.string.loading)) else for (tag in l) {
            Text(tag)
            ButtonRow(
                stringResource(R.string.push) to {
                    // A blank pushRemoteName falls back to origin for both the push and the
                    // credential lookup, so the two name the same remote.
                    state.run(done) { e, repo -> Libgit2Helper.pushTags(repo, e.pushRemoteName.ifBlank { "origin" }, listOf(tag), remoteCredential(e, e.pushRemoteName.ifBlank { "origin" }, true)) }
                },
                stringResource(R.string.delete) to {
                    // saveErr is false because the handler below already saves each failure; run
                    // still shows and notifies the error that is rethrown.
                    state.run(done, saveErr = false) { e, repo ->
                        val failed = ArrayList<Pair<String, Exception>>()
                        Libgit2Helper.delTags(repo, listOf(tag)) { t, ex -> failed.add(t to ex) }
                        // the handler saves and logs each failure
                        failed.forEach { (t, ex) -> DeleteTagErrorHandler(e.id, t, ex, 0).invoke() }
                        // Only the first failure is thrown, so the message line shows that one,
                        // while every failure has gone through the handler above.
                        failed.firstOrNull()?.let { throw it.second }
                    }
                },
                stringResource(R.string.delete_on_remote) to {
                    state.run(done) { e, repo -> Libgit2Helper.delRemoteTags(repo, e.pushRemoteName.ifBlank { "origin" }, listOf(tag), remoteCredential(e, e.pushRemoteName.ifBlank { "origin" }, true)) }
                },
            )
        }
    }

    if (creating.value) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { creating.value = false },
            title = { Text(stringResource(R.string.create_tag)) },
            text = {
                Column {
                    androidx.compose.material3.OutlinedTextField(value = name.value, onValueChange = StateSetter(name as MutableState<Any>, 0)::invoke, label = { Text(stringResource(R.string.tag_name)) })
                    androidx.compose.material3.OutlinedTextField(value = target.value, onValueChange = StateSetter(target as MutableState<Any>, 0)::invoke, label = { Text(stringResource(R.string.target)) })
                    androidx.compose.material3.OutlinedTextField(value = message.value, onValueChange = StateSetter(message as MutableState<Any>, 0)::invoke, label = { Text(stringResource(R.string.msg)) })
                }
            },
            confirmButton = {
                androidx.compose.material3.TextButton(onClick = {
                    val rev = target.value
                    if (rev.isBlank()) {
                        // A blank target keeps the dialog open and shows the error in the screen's
                        // message line.
                        state.msg.value = context.getString(R.string.tag_oid_invalid)
                    } else {
                        creating.value = false
                        val tagName = name.value
                        // Whitespace-only input counts as blank and is passed as null.
                        val msg = message.value.ifBlank { null }
                        // The name is passed as typed; a failure of createTag, whether thrown or
                        // returned as a Ret error, shows through run.
                        state.run(done) { _, repo -> Libgit2Helper.createTag(repo, tagName, rev, msg, "", "") }
                    }
                }) { Text(stringResource(R.string.ok)) }
            },
            dismissButton = { androidx.compose.material3.TextButton(onClick = { creating.value = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}
