/*
 * Shows HEAD's reflog for one repo and acts on its entries. The repo's record is looked up, and
 * its repository is opened for the read and closed after. The list of entries is rebuilt whenever
 * state.version changes; if the repo has no record, the loading text stays. For each entry,
 * checkout is handed to state.run with the done message. Copy puts the entry's new id on the
 * clipboard and sets state.msg.
 */
package app.ui.refs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import app.notify.Project
import app.ui5.ImageComposable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.callbacks.DbContainer
import app.helper.Libgit2Helper
import app.helper.getReflogList
import com.catpuppyapp.puppygit.play.pro.R
import com.github.veldevik.core.Repository
import data.ReflogItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** HEAD's reflog as `git reflog` lists it ("id HEAD@{n}: message"), with the old id, time and author; check out or copy an entry's new id. */
@Composable
fun RefLogListScreen(navController: NavHostController, repoId: String) {
    val context = LocalContext.current
    // state is rebuilt on every composition, but its message and version states are remembered, so
    // they persist across recompositions.
    val state = RefScreenState(repoId, rememberCoroutineScope(), remember { mutableStateOf("") }, remember { mutableStateOf(0) })
    val items = remember { mutableStateOf<List<ReflogItem>?>(null) }
    // Resolved here because the click lambdas cannot call the composable stringResource.
    val done = stringResource(R.string.done)
    val copied = stringResource(R.string.copied)

    LaunchedEffect(state.version.value) {
        items.value = withContext(Dispatchers.IO) {
            DbContainer.repoRepository.getById(repoId)?.let { e -> Repository.open(e.fullSavePath).use { Libgit2Helper.getReflogList(it) } }
        }
    }

    Column {
        RefScreenHeader(stringResource(R.string.reflog), state)
        val l = items.value
        // The index gives the HEAD@{n} label, so the list's order decides which entry is HEAD@{0}.
        if (l == null) Text(stringResource(R.string.loading)) else l.forEachIndexed { i, item ->
            Text("${Libgit2Helper.getShortOidStrByFull(item.newOid)} HEAD@{$i}: ${item.msg}")
            Text(stringResource(R.string.old_oid) + ": " + item.oldOid)
            Row {
                Text(item.date)
                // the entry's committer as "name <email>"
                ImageComposable(Project().apply { owner = item.username; repo = item.email }, null, 0).invoke(currentComposer, 1)
            }
            ButtonRow(
                stringResource(R.string.checkout) to {
                    // The block receives the repo record and checks out this entry's new id in its
                    // saved path.
                    state.run(done) { e, _ -> Libgit2Helper.checkout(e.id, e.fullSavePath, null, item.newOid, null, false, true) }
                },
                stringResource(R.string.copy) to {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The full new id is copied, while the text above shows only its short form.
                    clipboard.setPrimaryClip(ClipData.newPlainText("id", item.newOid))
                    state.msg.value = copied
                },
            )
        }
    }
}
