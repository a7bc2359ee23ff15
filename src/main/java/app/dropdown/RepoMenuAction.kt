/*
 * Turns a menu entry's code into its effect. invoke closes the menu, then navigates, shows or
 * copies repo data, hands codes 3 and 9 to RepoLauncher, or runs runGit under a loading indicator.
 * runGit picks the git call by the same code and collects errors keyed by repo id. done reports
 * the first error or success and reloads the repo list.
 */
package app.dropdown

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import app.callbacks.AppModel
import app.callbacks.AppUtils
import app.callbacks.RepoUtil
import app.callbacks.ToastMessage
import app.core.LoadingJobs
import app.data.RepoEntity
import app.helper.Libgit2Helper
import app.helper.Ret
import app.sync.pullWithRebase
import com.github.veldevik.core.Repository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The repo a repo card's menu works on. */
typealias RepoState = RepoEntity

/** A repo-holding state, as the repo card's menu reads it. */
typealias RepoRef = r8.b_2<RepoEntity>

/**
 * A repo card menu entry's click, by [code] (RepoMenuItems names each entry): git operations run
 * on the repo in [repoState] off the main thread and end in a toast, done or the error; page
 * entries open the repo's page; the rest show or copy what the repo holds.
 */
class RepoMenuAction(
    private val repoState: MutableState<RepoState>,
    private val context: Context,
    private val onOpenBranch: MutableState<String>,
    private val onSelectTag: MutableState<String>,
    private val onShowLog: MutableState<RepoRef>,
    private val code: Int,
) : () -> Unit {
    // The open menu is dismissed first, whatever the code turns out to be.
    override fun invoke() {
        app.ui.compose.HomeRepoStates.menuOf.value = null
        val repo = repoState.value
        // Codes listed together, such as 15 and 19 or 16 and 22, share one action.
        when (code) {
            7 -> open("remote_list/", repo)
            15, 19 -> open("branchlist/", repo)
            12 -> open("submodulelist/", repo)
            11 -> open("stashlist/", repo)
            16, 22 -> AppUtils.showToast(ToastMessage(RepoUtil.repoSummary(repo), 1))
            20 -> {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The repo's full save path goes to the clipboard under the label "path", then a
                // toast confirms it.
                clipboard.setPrimaryClip(ClipData.newPlainText("path", repo.fullSavePath))
                AppUtils.showToast(ToastMessage(context.getString(com.catpuppyapp.puppygit.play.pro.R.string.copied), 2))
            }
            // An empty stored error shows as "-" so the toast is never blank.
            21 -> AppUtils.showToast(ToastMessage(repo.latestUncheckedErrMsg.ifEmpty { "-" }, 1))
            // pull and sync in the settings' pull mode, each ending in done()
            3, 9 -> app.ui.compose.RepoLauncher(
                { _, block -> LoadingJobs.launchWithLoading(block = block!!, defaults = 7) }, { r, err, _, _ -> done(r as RepoEntity, err as String?) }, context,
                { _, _, step -> (step as suspend () -> Any?)() }, { r, err -> MainScope().launch { done(r as RepoEntity, err as String?) } }, if (code == 9) 0 else 1,
            )(repo)
            else -> LoadingJobs.launchWithLoading(block = app.ui.compose.SuspendAction({ runGit(it) }, repo), defaults = 7)
        }
    }

    // The route is the prefix plus the repo id, e.g. "branchlist/" + id. Nothing happens when
    // navController is null.
    private fun open(route: String, repo: RepoEntity) {
        AppModel.navController?.navigate(route + repo.id)
    }

    private suspend fun runGit(repo: RepoEntity) {
        // Every branch yields a map from repo id to error message; an empty map means success.
        val errors: Map<String, String> = when (code) {
            // fetch returns a Ret, which is turned into the same map shape as the list calls.
            1 -> Libgit2Helper.fetch(repo, null, null, null, null, false, "RepoMenuAction", null).let { if (it.hasError()) mapOf(repo.id to it.msg) else emptyMap() }
            8 -> Libgit2Helper.pullRepoList("", listOf(repo), "menu", "", "", !pullWithRebase(), true)
            // Code 18 is the force push; 17 pushes without force.
            17, 18 -> Libgit2Helper.pushRepoList("", listOf(repo), "menu", "", "", false, code == 18, true, null, null)
            10 -> Libgit2Helper.syncRepoList("", listOf(repo), "menu", "", "", !pullWithRebase(), false, false, true, null, null)
            else -> onRepo(repo) { git ->
                when (code) {
                    // The continue calls pass a blank message, user and email. createCommit then
                    // takes the merge or picked commit's message and the repo's configured
                    // signature.
                    13 -> Libgit2Helper.mergeContinue(git, "", "", "")
                    14 -> Libgit2Helper.mergeAbort(git)
                    2 -> Libgit2Helper.rebaseContinue(git)
                    4 -> Libgit2Helper.rebaseAbort(git)
                    5 -> Libgit2Helper.cherrypickContinue(git, "", "", "")
                    else -> Libgit2Helper.cherrypickAbort(git)
                }
            }
        }
        // Only the first error is shown. With a one-repo list the map holds at most one entry
        // anyway.
        done(repo, errors.values.firstOrNull())
    }

    private fun done(repo: RepoEntity, msg: String?) {
        AppUtils.showToast(ToastMessage(msg ?: (repo.repoName + ": done"), if (msg == null) 2 else 1))
        // Reloading lets the cards show the repo's new state after the toast.
        AppModel.reloadRepoList()
    }

    private fun onRepo(repo: RepoEntity, act: (Repository) -> Ret<*>): Map<String, String> = try {
        // The repository is opened just for this call, and use closes it even when act throws.
        val ret = Repository.open(repo.fullSavePath).use(act)
        if (ret.hasError()) mapOf(repo.id to ret.msg) else emptyMap()
    } catch (e: Exception) {
        // A thrown exception becomes the same one-entry map, using toString when there is no
        // localized message.
        mapOf(repo.id to (e.localizedMessage ?: e.toString()))
    }
}
