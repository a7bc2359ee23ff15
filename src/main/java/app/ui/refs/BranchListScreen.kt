package app.ui.refs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.callbacks.DbContainer
import app.helper.Libgit2Helper
import com.catpuppyapp.puppygit.play.pro.R
import com.github.veldevik.core.Branch
import com.github.veldevik.core.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.eclipse.jgit.lib.BranchTrackingStatus

/** A local branch row: its upstream ("origin/main") and the commits ahead of and behind it. */
class BranchRow(@JvmField val name: String, @JvmField val current: Boolean, @JvmField val upstream: String, @JvmField val ahead: Int, @JvmField val behind: Int) {
    fun aheadBehindText() = if (upstream.isEmpty()) "" else "$upstream ↑$ahead ↓$behind"
}

class BranchList(@JvmField val local: List<BranchRow>, @JvmField val remote: List<String>, @JvmField val state: Repository.StateT)

internal fun loadBranches(repoId: String): BranchList? {
    val entity = DbContainer.repoRepository.getById(repoId) ?: return null
    return Repository.open(entity.fullSavePath).use { repo ->
        val current = Libgit2Helper.getCurrentBranchShortName(repo)
        val local = Libgit2Helper.getBranchList(repo, Branch.BranchType.LOCAL).map { name ->
            val upstream = Libgit2Helper.getUpstreamOfBranch(repo, name)?.removePrefix("refs/remotes/") ?: ""
            val st = if (upstream.isEmpty()) null else BranchTrackingStatus.of(repo.jgit(), name)
            BranchRow(name, name == current, upstream, st?.aheadCount ?: 0, st?.behindCount ?: 0)
        }
        BranchList(local, Libgit2Helper.getBranchList(repo, Branch.BranchType.REMOTE), repo.state())
    }
}

/** The branches of a repo: create, fetch, checkout, merge or rebase into the current one, set upstream, delete. */
@Composable
fun BranchListScreen(navController: NavHostController, repoId: String) {
    val state = RefScreenState(repoId, rememberCoroutineScope(), remember { mutableStateOf("") }, remember { mutableStateOf(0) })
    val list = remember { mutableStateOf<BranchList?>(null) }
    val creating = remember { mutableStateOf(false) }
    val newName = remember { mutableStateOf("") }
    val upstreamOf = remember { mutableStateOf<String?>(null) }
    val upstream = remember { mutableStateOf("") }
    val done = stringResource(R.string.done)

    LaunchedEffect(state.version.value) {
        list.value = try {
            withContext(Dispatchers.IO) { loadBranches(repoId) }
        } catch (e: Exception) {
            state.msg.value = e.localizedMessage ?: e.toString()
            null
        }
    }

    Column {
        RefScreenHeader(stringResource(R.string.branches), state)
        ButtonRow(
            stringResource(R.string.create_branch) to { newName.value = ""; creating.value = true },
            stringResource(R.string.fetch) to {
                state.run(done) { e, repo -> Libgit2Helper.getRemoteList(repo).forEach { Libgit2Helper.fetchRemote(repo, it, remoteCredential(e, it, false)) } }
            },
            stringResource(R.string.refresh) to { state.version.value++ },
        )
        val l = list.value
        if (l == null) {
            // a folder that can't be opened shows its error (in the header) in place of loading
            if (state.msg.value.isEmpty()) Text(stringResource(R.string.loading))
        } else {
            if (l.state == Repository.StateT.MERGE) {
                ButtonRow(
                    stringResource(R.string.merge_continue) to { state.run(done) { _, repo -> Libgit2Helper.mergeContinue(repo, "Merge", "", "") } },
                    stringResource(R.string.merge_abort) to { state.run(done) { _, repo -> Libgit2Helper.mergeAbort(repo) } },
                )
            } else if (l.state == Repository.StateT.REBASE_MERGE || l.state == Repository.StateT.REBASE || l.state == Repository.StateT.REBASE_INTERACTIVE) {
                ButtonRow(
                    stringResource(R.string.rebase_continue) to { state.run(done) { _, repo -> Libgit2Helper.rebaseContinue(repo) } },
                    stringResource(R.string.rebase_abort) to { state.run(done) { _, repo -> Libgit2Helper.rebaseAbort(repo) } },
                )
            }
            for (b in l.local) {
                Row {
                    Text(if (b.current) "* ${b.name}" else b.name)
                    Text(b.aheadBehindText())
                }
                if (b.current) {
                    ButtonRow(stringResource(R.string.set_upstream) to { upstream.value = b.upstream.ifEmpty { "origin/${b.name}" }; upstreamOf.value = b.name })
                } else {
                    ButtonRow(
                        stringResource(R.string.checkout) to { state.run(done) { e, _ -> Libgit2Helper.checkout(e.id, e.fullSavePath, b.name, null, null, false, false) } },
                        stringResource(R.string.merge) to { state.run(done) { _, repo -> Libgit2Helper.mergeOneHead(repo, b.name, "", "") } },
                        stringResource(R.string.rebase) to { state.run(done) { _, repo -> Libgit2Helper.rebase(repo, b.name) } },
                        stringResource(R.string.delete) to { state.run(done) { _, repo -> Libgit2Helper.deleteLocalBranch(repo, b.name) } },
                    )
                }
            }
            for (r in l.remote) Text(r)
        }
    }

    if (creating.value) {
        InputDialog(stringResource(R.string.create_branch), stringResource(R.string.branch_name), newName, { creating.value = false }) {
            creating.value = false
            val name = newName.value
            state.run(done) { _, repo -> Libgit2Helper.createLocalBranch(repo, name, "HEAD") }
        }
    }
    upstreamOf.value?.let { branch ->
        InputDialog(stringResource(R.string.set_upstream), stringResource(R.string.upstream), upstream, { upstreamOf.value = null }) {
            upstreamOf.value = null
            val up = upstream.value
            state.run(done) { _, repo -> Libgit2Helper.setUpstreamForBranch(repo, branch, up.ifBlank { null }) }
        }
    }
}
