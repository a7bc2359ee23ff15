/*
 * Lists a repo's stashes and runs stash jobs on them through RefScreenState.run. Each job bumps
 * version when done, which re-keys the LaunchedEffect so the list is read again. Apply, pop and
 * drop act on the row's stash index. The stash button opens a message dialog whose confirm saves a
 * new stash.
 */
package app.ui.refs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.callbacks.DbContainer
import app.helper.Libgit2Helper
import app.helper.StashDto
import app.helper.configUserAndEmail
import app.helper.getStashList
import app.helper.stashPop
import app.ui2.DefaultStateProvider2
import app.ui2.SingleIntNotifier
import app.ui3.ConditionalContentLambda
import com.catpuppyapp.puppygit.play.pro.R
import com.github.veldevik.core.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A repo's stashes ("stash@{n}: message", id): stash the worktree's changes (the default message when left empty); apply, pop, drop. */
@Composable
fun StashListScreen(navController: NavHostController, repoId: String) {
    val state = RefScreenState(repoId, rememberCoroutineScope(), remember { mutableStateOf("") }, remember { mutableStateOf(0) })
    val stashes = remember { mutableStateOf<List<StashDto>?>(null) }
    val saving = remember { mutableStateOf(false) }
    val msg = remember { mutableStateOf("") }
    val done = stringResource(R.string.done)

    LaunchedEffect(state.version.value) {
        stashes.value = withContext(Dispatchers.IO) {
            // A repo missing from the database leaves the list null, so the loading label stays.
            DbContainer.repoRepository.getById(repoId)?.let { e -> Repository.open(e.fullSavePath).use { Libgit2Helper.getStashList(it) } }
        }
    }

    Column {
        RefScreenHeader(stringResource(R.string.stash), state)
        // The message is cleared before the dialog opens, so each new stash starts with an empty
        // field.
        ButtonRow(stringResource(R.string.stash_changes) to { msg.value = ""; saving.value = true })
        val l = stashes.value
        // a row's buttons hand its stash index to the job
        val apply = fn.OneArgFunction { i -> state.run(done) { _, repo -> Libgit2Helper.stashApply(repo, i as Int) } }
        val pop = fn.OneArgFunction { i -> state.run(done) { _, repo -> Libgit2Helper.stashPop(repo, i as Int) } }
        val drop = fn.OneArgFunction { i -> state.run(done) { _, repo -> Libgit2Helper.stashDrop(repo, i as Int) } }
        // the list once loaded, else the loading label
        ConditionalContentLambda(l != null, d1.o_2.d(0, sb.p_2 { _, _ -> for (s in l.orEmpty()) {
            Text("stash@{${s.index}}: ${s.msg}")
            Text(s.stashId)
            ButtonRow(
                stringResource(R.string.apply) to { SingleIntNotifier(apply, s.index, 1).invoke() },
                stringResource(R.string.pop) to { SingleIntNotifier(pop, s.index, 1).invoke() },
                stringResource(R.string.drop) to { SingleIntNotifier(drop, s.index, 1).invoke() },
            )
        }; db.c0_2.a }, currentComposer), stringResource(R.string.loading), 0).invoke(currentComposer, 0)
    }

    if (saving.value) {
        InputDialog(stringResource(R.string.stash_changes), stringResource(R.string.msg), msg, { saving.value = false }) {
            // The dialog closes before the job starts, and the message is read right away, so the
            // job keeps the text as it stood at confirm time.
            saving.value = false
            // Blank or whitespace-only input falls back to the provider's default message.
            val m = msg.value.ifBlank { DefaultStateProvider2(0xf).invoke() as String }
            state.run(done) { _, repo ->
                val (name, email) = Libgit2Helper.configUserAndEmail(repo)
                Libgit2Helper.stashSave(repo, name, email, m)
            }
        }
    }
}
