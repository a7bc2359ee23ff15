package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.backpress.BackPressHost
import app.ui2.HomeScreen
import app.callbacks.AppModel
import app.ui.compose.CloneScreen

/** The app's navigation host: the routes, with back popping to the route below. */
object NavHost {
    const val HOME = "home"

    @Composable
    fun show(startRoute: String) {
        val navController = rememberNavController()
        remember(navController) { AppModel.navController = navController }
        val host = (LocalContext.current as? BackPressHost.Owner)?.getBackPressHost()
        DisposableEffect(navController) {
            val callback = object : BackPressHost.Callback {
                override fun isEnabled() = navController.previousBackStackEntry != null
                override fun handleOnBackPressed() {
                    navController.popBackStack()
                }
            }
            host?.addCallback(callback)
            onDispose { host?.removeCallback(callback) }
        }
        NavHost(navController, startRoute) {
            composable(HOME) { HomeScreen(navController) }
            composable("clone/{repoId}") { CloneScreen(navController, it.arguments?.getString("repoId")) }
        }
    }
}
