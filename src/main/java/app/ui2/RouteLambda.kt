package app.ui2

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.compose.CloneScreen
import app.ui.refs.BranchListScreen
import app.ui.refs.CredentialEditScreen
import app.ui.refs.CredentialListScreen
import app.ui.refs.DomainCredentialListScreen
import app.ui.refs.RemoteListScreen
import app.ui.refs.SubmoduleListScreen
import app.ui.refs.TagListScreen
import com.catpuppyapp.puppygit.play.pro.R

/**
 * A route's content, by [kind] (the order the route graph adds them): the app's page for the
 * route where there is one; else the page's title and the route's first argument, with Back.
 */
class RouteLambda(private val navigator: NavHostController, private val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val args = (entry as NavBackStackEntry).arguments
        val repoId = args?.getString("repoId") ?: ""
        when (kind) {
            0 -> TagListScreen(navigator, repoId)
            3 -> SubmoduleListScreen(navigator, repoId)
            6 -> CredentialListScreen(navigator)
            7 -> DomainCredentialListScreen(navigator)
            10 -> CloneScreen(navigator, args?.getString("repoId"))
            13 -> CredentialEditScreen(navigator, args?.getString("credentialId"))
            15 -> BranchListScreen(navigator, repoId)
            17 -> RemoteListScreen(navigator, repoId)
            else -> titled(navigator, titles[kind] ?: R.string.details, args)
        }
        return Unit
    }

    private companion object {
        val titles = mapOf(
            1 to R.string.log, 2 to R.string.stash, 4 to R.string.file_history, 5 to R.string.select_target_repo,
            8 to R.string.commit_history, 9 to R.string.err_msg, 11 to R.string.diff, 12 to R.string.index,
            14 to R.string.remote, 16 to R.string.comparing,
        )
    }
}

/** A page with [title] and what the route was opened with; Back returns. */
internal fun titled(navigator: NavHostController, title: Int, args: Bundle?) {
    Column {
        TextButton({ navigator.popBackStack() }) { Text(stringResource(R.string.back)) }
        Text(stringResource(title))
        args?.keySet()?.sorted()?.forEach { key -> Text(key + ": " + args.get(key)) }
    }
}
