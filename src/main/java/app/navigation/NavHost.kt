/*
 * Sets up the app's navigation: the first show creates a nav controller, publishes it to AppModel
 * so code built outside the host can reach it, and wires a back callback into the activity's
 * back-press host. The graph takes its routes from NavActionHandler, sharing a remembered state
 * and a drawer index with them, plus a settings route. The second show overload takes a list
 * page's many states and passes only the items, flags, title, buttons and selection on to
 * ListPageBody.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.LifecycleOwner
import app.backpress.BackPressHost
import app.backpress.OnBackPressedCallback
import app.callbacks.AppModel
import app.home.HomeScreenState
import app.screen.HomeScreenParams
import app.task.NavActionHandler

/** The app's navigation host: the route graph (NavActionHandler kind 1) and settings, with back popping to the route below. */
object NavHost {
    const val HOME = "home"

    @Composable
    fun show(startRoute: String) {
        val navController = rememberNavController()
        // Keyed on the controller, so AppModel.navController is set once per controller;
        // NavControllerHolder reads that value as its default.
        remember(navController) { AppModel.navController = navController }
        val context = LocalContext.current
        // Null when the context is not a BackPressHost.Owner; the ?. calls below then register
        // nothing.
        val host = (context as? BackPressHost.Owner)?.getBackPressHost()
        // The controller's back callback pops the back stack while a route lies below the current one.
        val callback = remember(navController) { OnBackPressedCallback(navController, 2) }
        // Runs on each recomposition, keeping the callback enabled only while an entry lies below
        // the current one.
        callback.updateEnabled(navController.previousBackStackEntry != null)
        // Adds the callback once per controller and removes it when this leaves composition, so it
        // doesn't outlive the host.
        DisposableEffect(navController) {
            host?.addCallback(context as? LifecycleOwner, callback)
            onDispose { host?.removeCallback(callback) }
        }
        val state = remember { mutableStateOf<Any?>(null) }
        // Starts at 0 and survives recomposition through remember before it goes to the route
        // graph.
        val drawerIndex = remember { object : v0.d1_2(0), app.state.IntState {} }
        NavHost(navController, startRoute) {
            // Adds the handler's routes to this graph builder, handing them the shared state and
            // drawerIndex.
            NavActionHandler(HomeScreenState(), drawerIndex, HomeScreenParams(), state, navController).invoke(this)
            composable(app.ui.compose.SETTINGS_ROUTE) { app.ui.compose.SettingsScreen(navController) }
        }
    }

    /** A list page's body in compiled form: the states it shows go to [ListPageBody], the rest the page keeps. */
    @JvmStatic
    @Composable
    fun show(
        itemsState: v0.y0_2<*>, empty: Boolean, loading: Boolean, sourceFlow: app.state.CommitRef<*>, onBack: sb.a_2, onOpen: sb.a_2,
        selectedState: v0.y0_2<*>, data: app.storage.Placeholder, title: String, expanded: Boolean, searchState: v0.y0_2<*>,
        scope: kotlinx.coroutines.CoroutineScope, filterState: v0.y0_2<*>, sortState: v0.y0_2<*>, refreshing: Boolean,
        itemsFlow: app.state.CommitRef<*>, countState: v0.y0_2<*>, errorState: v0.y0_2<*>, menuState: v0.y0_2<*>, pagerState: v0.y0_2<*>,
        tabState: v0.y0_2<*>, dialogState: v0.y0_2<*>, visibleState: v0.y0_2<*>, extrasFlow: app.state.CommitRef<*>, onSelect: sb.a_2,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = ListPageBody(itemsState, empty, loading, title, onBack, onOpen, selectedState, onSelect)
}
