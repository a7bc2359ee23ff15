/*
 * Picks the page to show for one navigation route, fixed by the integer kind given at
 * construction, and passes it the navigator plus arguments read from the back-stack entry. Each
 * argument is read as a string. Flags count as set only when they equal "1", with one exception
 * noted at the diff route. The return value is always Unit, whichever page is drawn.
 */
package app.ui2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.compose.CloneScreen
import app.ui.compose.DiffPage
import app.ui.compose.ErrListPage
import app.ui.compose.FileChooserPage
import app.ui.compose.FileHistoryPage
import app.ui.compose.HistoryPage
import app.ui.compose.IndexPage
import app.ui.compose.TreeToTreePage
import app.ui.compose.routeValue
import app.ui.refs.BranchListScreen
import app.ui.refs.CredentialEditScreen
import app.ui.refs.CredentialListScreen
import app.ui.refs.CredentialRemoteListScreen
import app.ui.refs.DomainCredentialListScreen
import app.ui.refs.RefLogListScreen
import app.ui.refs.RemoteListScreen
import app.ui.refs.StashListScreen
import app.ui.refs.SubmoduleListScreen
import app.ui.refs.TagListScreen

/** A route's content, by [kind] (the order the route graph adds them): the app's page for the route. */
class RouteLambda(private val navigator: NavHostController, private val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * The scope, composer and changed arguments are ignored. The entry must be a
     * NavBackStackEntry, or the cast throws.
     */
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val args = (entry as NavBackStackEntry).arguments
        // A missing bundle and a missing key both become "", so most pages get an empty string
        // rather than null.
        val arg = { name: String -> args?.getString(name) ?: "" }
        val repoId = arg("repoId")
        when (kind) {
            0 -> TagListScreen(navigator, repoId)
            1 -> RefLogListScreen(navigator, repoId)
            2 -> StashListScreen(navigator, repoId)
            3 -> SubmoduleListScreen(navigator, repoId)
            4 -> FileHistoryPage(navigator, repoId, routeValue(arg("fileRelativePathKey")))
            5 -> FileChooserPage(navigator, arg("type"))
            6 -> CredentialListScreen(navigator, arg("remoteId"))
            7 -> DomainCredentialListScreen(navigator)
            // isHEAD: the repo's current log; else from the commit the key holds (or the branch); the branch names the log
            8 -> {
                val branch = routeValue(arg("shortBranchNameCacheKey"))
                // Empty results turn into null for both the start and the branch. For example, if
                // the oid lookup gives "" and the branch lookup gives "main", both the start and
                // the branch are "main".
                HistoryPage(navigator, repoId, if (arg("isHEAD") == "1") null else routeValue(arg("fullOidCacheKey")).ifEmpty { branch.ifEmpty { null } }, branch.ifEmpty { null })
            }
            9 -> ErrListPage(navigator, repoId)
            // This reads the bundle directly, so an absent repoId reaches the page as null rather
            // than "".
            10 -> CloneScreen(navigator, args?.getString("repoId"))
            // A missing or non-numeric index falls back to 0. localAtDiffRight is true unless it
            // is exactly "0", so a missing value counts as true.
            11 -> DiffPage(navigator, repoId, arg("fromTo"), arg("treeOid1Str"), arg("treeOid2Str"), arg("diffableListCacheKey"), arg("curItemIndexAtDiffableList").toIntOrNull() ?: 0,
                arg("isDiffToLocal") == "1", arg("localAtDiffRight") != "0", arg("isMultiMode") == "1")
            12 -> IndexPage(navigator)
            // As with the clone route, an absent credentialId stays null.
            13 -> CredentialEditScreen(navigator, args?.getString("credentialId"))
            14 -> CredentialRemoteListScreen(navigator, arg("credentialId"), arg("isShowLink") == "1")
            15 -> BranchListScreen(navigator, repoId)
            16 -> TreeToTreePage(navigator, repoId, arg("commit1OidStrCacheKey"), arg("commit2OidStrCacheKey"), arg("commitForQueryParentsCacheKey"), arg("titleCacheKey"))
            else -> RemoteListScreen(navigator, repoId)
        }
        return Unit
    }
}
