/*
 * Builds the home route as a modal drawer around a single home scaffold. The drawer picks the
 * current page and the scaffold shows it. HomeScreen keeps the page in saveable state and applies
 * any start page the activity has left for it. It also remembers the drawer state and the scaffold
 * content. homeScaffold creates the shared states and passes the same filter flags, keywords and
 * refresh triggers into several scaffold arguments, so the top bar and the pages work on the same
 * objects. A few shared do-nothing callbacks fill the arguments that have no behaviour here.
 */
package app.ui2

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.data.RepoEntity
import app.ui.compose.SETTINGS_ROUTE
import com.catpuppyapp.puppygit.activity.MainActivity
import com.catpuppyapp.puppygit.play.pro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import r8.a_2
import r8.b_2

/** The home route: the home scaffold over the states its pages keep. */
@Composable
fun HomeScreen(navController: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The page is saved with the home route's entry, so coming back from a route keeps it.
    val currentPage = rememberSaveable { intState(1) }
    // A notification's tap asks the activity for a page.
    val activity = context as? MainActivity
    // -1 means no request. It is also -1 when the context is not a MainActivity, so the block
    // below runs only when the activity has asked for a page.
    val start = activity?.startPage?.intValue ?: -1
    if (start >= 0) {
        // Setting the request back to -1 before switching uses it up, so later recompositions keep
        // the page the user picks; for example, a start of 3 sets page 3 once, and the next pass
        // reads -1.
        activity!!.startPage.intValue = -1
        currentPage.intValue = start
        // An empty repo id leaves the current repo as it was; any other id replaces it with a
        // RepoEntity built from that id.
        if (activity.startRepoId.isNotEmpty()) app.ui.compose.HomeRepoStates.currentRepo.value = RepoEntity(id = activity.startRepoId)
    }
    // Remembered, so whether the drawer is open or closed carries across recompositions; it starts
    // closed.
    val drawerState = remember { r0.k1_2(DrawerValue.Closed) }
    // Built once and remembered, so the states created inside homeScaffold are not made again on
    // recomposition.
    val content = remember { homeScaffold(context, scope, navController as m4.u_2, currentPage, drawerState) }
    // The drawer and the scaffold share one drawer state, so the menu button's open and the drawer
    // items' close act on the same drawer.
    ModalNavigationDrawer(drawerContent = { HomeDrawer(currentPage, drawerState, scope, navController) }, drawerState = drawerState) {
        content.invoke(currentComposer, 0)
    }
}

/** The drawer: the home pages and the settings; a choice closes it, and so does back. */
@Composable
private fun HomeDrawer(currentPage: MutableIntState, drawerState: r0.k1_2, scope: CoroutineScope, navController: NavHostController) {
    // Back is caught only while the drawer is open; closing suspends, so it is launched in the
    // scope.
    BackHandler(enabled = drawerState.isOpen) { scope.launch(block = CompletionTask(drawerState)) }
    ModalDrawerSheet {
        // One entry per page from homePageTitles, and the entry whose page equals the current page
        // is shown as selected.
        for ((page, title) in homePageTitles()) {
            // The page changes at once, and the drawer then closes in the background.
            NavigationDrawerItem(label = { Text(title) }, selected = currentPage.intValue == page, onClick = {
                currentPage.intValue = page
                scope.launch(block = CompletionTask(drawerState))
            })
        }
        // Settings is never shown as selected; it starts closing the drawer and navigates straight
        // away, without waiting for the close to finish.
        NavigationDrawerItem(label = { Text(stringResource(R.string.settings)) }, selected = false, onClick = {
            scope.launch(block = CompletionTask(drawerState))
            navController.navigate(SETTINGS_ROUTE)
        })
    }
}

private fun state(): v0.y0_2<Any?> = v0.x_2.n(null)

private fun intState(value: Int): v0.d1_2 = v0.d1_2(value)

// What the shell hands the arguments that no home piece calls.
private val thunk = object : sb.a_2 {
    // The shared no-argument callback: it does nothing and returns Unit.
    override fun invoke(): Any? = Unit
}

private val handler = object : sb.l_2 {
    override fun invoke(p1: Any?): Any? = Unit
}

private val handler2 = object : sb.p_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

// A page's refresh: its trigger takes a new value, and the page reloads on it.
private fun refreshOf(trigger: v0.y0_2<Any?>) = object : sb.a_2 {
    override fun invoke(): Any? {
        // A fresh random UUID in practice differs from every earlier value, so each refresh
        // changes the trigger, even when two refreshes come in a row.
        trigger.value = java.util.UUID.randomUUID().toString()
        return Unit
    }
}

// The repos page's refresh: the repo list is read again.
private val reloadRepos = object : sb.a_2 {
    // Returns whatever the reload returns, not Unit.
    override fun invoke(): Any? = app.callbacks.AppModel.reloadRepoList()
}

// The top bar's menu button.
private fun openDrawer(scope: CoroutineScope, drawerState: r0.k1_2) = object : sb.a_2 {
    // Opening suspends, so it is launched in the scope, and the launched Job becomes the result of
    // invoke.
    override fun invoke(): Any? = scope.launch { drawerState.open() }
}

/** The home scaffold with each of its states: the saved ones by key, the current page and the drawer handed in. */
private fun homeScaffold(context: Context, scope: CoroutineScope, navController: m4.u_2, currentPage: v0.d1_2, drawerState: r0.k1_2): ScreenContentLambda2 {
    // The pages' filter flags and keywords and refresh triggers, which the top bar sets and the pages read.
    val reposFilterOn = v0.x_2.n<Any?>(false)
    // The repos filter starts off, with an empty keyword; the changes pair below starts the same
    // way but is typed without Any?.
    val reposKeyword = v0.x_2.n<Any?>("")
    val changesFilterOn = v0.x_2.n(false)
    val changesKeyword = v0.x_2.n("")
    // Each trigger is one object passed twice: once as a state the page reads and once inside
    // refreshOf, so a refresh reaches the page that watches it.
    val changesTrigger = state()
    val historyTrigger = state()
    val logTrigger = state()
    // Arguments are matched by position. changesKeyword and changesFilterOn each appear twice, in
    // opposite order the second time. The drawer state is the one HomeScreen remembered, and the
    // current page is also stored in HomeRepoStates.page on its way in.
    return ScreenContentLambda2(
        state(), state(), state(), state(), state(), b_2.of<Any?>("HomeScreen.6") { null },
        v9.c_2.behavior(false), currentPage.also { app.ui.compose.HomeRepoStates.page = it }, reposFilterOn,
        b_2.of<Any?>("HomeScreen.10") { null }, reposKeyword, app.ui.compose.HomeRepoStates.listState, scope,
        a_2.of<Any?>("HomeScreen.14"), thunk, f7.j3_2(), context.filesDir, state(), thunk,
        b_2.of<Any?>("HomeScreen.20") { null }, openDrawer(scope, drawerState), handler, state(), m1.p_2(),
        state(), b_2.of<Any?>("HomeScreen.26") { null }, b_2.of<Any?>("HomeScreen.27") { null }, state(),
        state(), a_2.of<Any?>("HomeScreen.30"), state(), b_2.of<Any?>("HomeScreen.32") { null }, thunk, thunk,
        state(), b_2.of<Any?>("HomeScreen.36") { null }, "", state(), state(), state(), state(),
        b_2.of<Any?>("HomeScreen.42") { null }, state(), state(), state(), state(),
        b_2.of<Any?>("HomeScreen.47") { null }, changesTrigger, app.ui.compose.HomeRepoStates.currentRepo,
        handler, intState(0), state(), b0.c0_2(), state(), a_2.of<Any?>("HomeScreen.55"), state(), handler,
        u.n1_2(), u.n1_2(), u.n1_2(), b0.c0_2(), thunk, refreshOf(changesTrigger), reloadRepos, state(),
        state(), state(), thunk, thunk, d1.o_2.c(0, true, handler2), navController,
        b_2.of<Any?>("HomeScreen.72") { null }, state(), state(), state(), state(), thunk, state(),
        b_2.of("HomeScreen.79") { RepoEntity() }, thunk, state(), state(),
        b_2.of<Any?>("HomeScreen.83") { null }, a8.v_2(), handler, thunk, intState(0), intState(0), state(),
        state(), handler, changesFilterOn, changesKeyword, state(), "", state(), state(), state(), state(),
        logTrigger, refreshOf(logTrigger), refreshOf(historyTrigger), state(), state(), state(), d0.x_2(),
        d0.x_2(), state(), state(), thunk, state(), state(), b0.c0_2(), state(), state(), b0.c0_2(), state(),
        state(), b0.c0_2(), b_2.of<Any?>("HomeScreen.120") { null }, state(), handler2, state(), state(),
        state(), r0.c5_2(), intState(0), handler, thunk, state(), a_2.of<Any?>("HomeScreen.131"), state(),
        a_2.of<Any?>("HomeScreen.133"), a_2.of<Any?>("HomeScreen.134"), a_2.of<Any?>("HomeScreen.135"),
        a_2.of<Any?>("HomeScreen.136"), a_2.of<Any?>("HomeScreen.137"), a_2.of<Any?>("HomeScreen.138"),
        state(), thunk, handler, state(), state(), a_2.of<Any?>("HomeScreen.144"), thunk,
        a_2.of<Any?>("HomeScreen.146"), state(), state(), state(), state(), a_2.of<Any?>("HomeScreen.151"),
        state(), b_2.of<Any?>("HomeScreen.153") { null }, handler, state(), a_2.of<Any?>("HomeScreen.156"),
        a_2.of<Any?>("HomeScreen.157"), state(), a_2.of<Any?>("HomeScreen.159"), state(),
        b_2.of<Any?>("HomeScreen.161") { null }, state(), a_2.of<Any?>("HomeScreen.163"), state(), state(),
        state(), state(), state(), thunk, Mutex(), state(), state(), b_2.of<Any?>("HomeScreen.173") { null },
        state(), handler, state(), state(), b_2.of<Any?>("HomeScreen.178") { null }, state(),
        b_2.of<Any?>("HomeScreen.180") { null }, b0.c0_2(), state(), state(), drawerState, intState(0),
        intState(0), changesKeyword, changesFilterOn, state(), state(), a_2.of<Any?>("HomeScreen.191"),
        a_2.of<Any?>("HomeScreen.192"), state(), a_2.of<Any?>("HomeScreen.194"), state(), state(), thunk,
        state(), historyTrigger
    )
}
