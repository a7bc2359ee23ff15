package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.LifecycleOwner
import app.backpress.BackPressHost
import app.backpress.OnBackPressedCallback
import app.ui2.HomeScreen
import app.callbacks.AppModel
import app.ui.compose.CloneScreen
import app.ui.refs.BranchListScreen
import app.ui.refs.CredentialEditScreen
import app.ui.refs.CredentialListScreen
import app.ui.refs.DomainCredentialListScreen
import app.ui.refs.RemoteListScreen
import app.ui.refs.SubmoduleListScreen
import app.ui.refs.TagListScreen

/** The app's navigation host: the routes, with back popping to the route below. */
object NavHost {
    const val HOME = "home"

    @Composable
    fun show(startRoute: String) {
        val navController = rememberNavController()
        remember(navController) { AppModel.navController = navController }
        val context = LocalContext.current
        val host = (context as? BackPressHost.Owner)?.getBackPressHost()
        // The controller's back callback pops the back stack while a route lies below the current one.
        val callback = remember(navController) { OnBackPressedCallback(navController, 2) }
        callback.updateEnabled(navController.previousBackStackEntry != null)
        DisposableEffect(navController) {
            host?.addCallback(context as? LifecycleOwner, callback)
            onDispose { host?.removeCallback(callback) }
        }
        NavHost(navController, startRoute) {
            composable(HOME) { HomeScreen(navController) }
            composable(app.ui.compose.SETTINGS_ROUTE) { app.ui.compose.SettingsScreen(navController) }
            composable("clone/{repoId}") { CloneScreen(navController, it.arguments?.getString("repoId")) }
            composable("branch_list/{repoId}") { BranchListScreen(navController, it.arguments?.getString("repoId")!!) }
            composable("tag_list/{repoId}") { TagListScreen(navController, it.arguments?.getString("repoId")!!) }
            composable("remote_list/{repoId}") { RemoteListScreen(navController, it.arguments?.getString("repoId")!!) }
            composable("submodule_list/{repoId}") { SubmoduleListScreen(navController, it.arguments?.getString("repoId")!!) }
            composable("credential_list") { CredentialListScreen(navController) }
            composable("credential_new_or_edit/{id}") { CredentialEditScreen(navController, it.arguments?.getString("id")) }
            composable("domain_credential_list") { DomainCredentialListScreen(navController) }
            composable("stashlist/{repoId}") { app.ui.refs.StashListScreen(navController, it.arguments?.getString("repoId")!!) }
            composable("refloglist/{repoId}") { app.ui.refs.RefLogListScreen(navController, it.arguments?.getString("repoId")!!) }
        }
    }

    /** A list page's body in compiled form: the states it shows go to [ListPageBody], the rest the page keeps. */
    @JvmStatic
    fun show(
        itemsState: v0.y0_2<*>, empty: Boolean, loading: Boolean, sourceFlow: app.state.CommitRef<*>, onBack: sb.a_2, onOpen: sb.a_2,
        selectedState: v0.y0_2<*>, data: app.storage.Placeholder, title: String, expanded: Boolean, searchState: v0.y0_2<*>,
        scope: kotlinx.coroutines.CoroutineScope, filterState: v0.y0_2<*>, sortState: v0.y0_2<*>, refreshing: Boolean,
        itemsFlow: app.state.CommitRef<*>, countState: v0.y0_2<*>, errorState: v0.y0_2<*>, menuState: v0.y0_2<*>, pagerState: v0.y0_2<*>,
        tabState: v0.y0_2<*>, dialogState: v0.y0_2<*>, visibleState: v0.y0_2<*>, extrasFlow: app.state.CommitRef<*>, onSelect: sb.a_2,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = ListPageBody(itemsState, empty, loading, title, onBack, onOpen, selectedState, onSelect)
}
