/*
 * Builds the main activity's content: MainContent gathers startup state, keyed holders that
 * outlive the page plus plain remembered flags, and hands it all to the startup task before
 * showing the navigation host at home.
 */
package e6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.crash.ui.mainActivityStartupTask
import app.navigation.NavHost
import kotlinx.coroutines.channels.Channel
import r8.a_2
import r8.b_2

/** The main activity's content: starts the app, then shows the navigation host at the home route. */
object a_2 {
    @JvmField
    val a: @Composable () -> Unit = { MainContent() }
}

@Composable
private fun MainContent() {
    val requestList = remember { a_2.of<Any?>("MainActivity.requestList") }
    val ready = remember { mutableStateOf(false) }
    val preInitErr = remember { mutableStateOf("") }
    // Conflated, so refresh signals sent before they are read merge into one.
    val refresh = remember { Channel<Unit>(Channel.CONFLATED) }
    val loading = remember { mutableStateOf(true) }
    val repos = remember { b_2.of<Any?>("MainActivity.repos") { emptyList<Any?>() } }
    val postInitErr = remember { mutableStateOf("") }
    // Keyed on Unit, so the startup task starts once when this content enters composition and is
    // not restarted on recomposition.
    LaunchedEffect(Unit, mainActivityStartupTask(requestList, "MainActivity", ready, preInitErr, refresh, loading, repos, postInitErr))
    NavHost.show(NavHost.HOME)
}
