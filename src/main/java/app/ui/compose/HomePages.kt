/*
 * Each screen here takes the long parameter list the home shell passes, reads only the padding and
 * at most a few of the other parameters, and hands them to a page composable that does the real
 * work. The arguments it does not read, the composer and the changed flags are ignored. Most of
 * the reads are hard casts with `as`, so a value of another type throws a ClassCastException.
 * ServicesScreen is the only screen that manages its own state. It keeps a status value, listens
 * for the service's state broadcast while it is on screen, and shows the http service host and
 * port from the settings.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.callbacks.AppContext
import app.callbacks.DbContainer
import app.settings.SettingsStore
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp
import app.service.TileHttpService
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.DisposableEffect
import app.data.RepoEntity
import com.catpuppyapp.puppygit.play.pro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The home pages, in the compiled form the home shell calls them, each on the states its page reads.

@Composable
private fun PageTitle(contentPadding: PaddingValues, title: String) {
    // Places the title inside the shell's content padding so it clears the bars.
    Column(Modifier.padding(contentPadding)) {
        Text(title)
    }
}

/** The repos page: the repos in the database, or a note that there are none yet. */
@Composable
fun HomeContentA(pageCallback: Any?, homeState1: Any?, homeState2: Any?, homeState3: Any?, homeAction1: Any?, homeState4: Any?, homeHostState: Any?, homeRef1: Any?, homeIndex: Any?, contentPadding: PaddingValues, homeListState1: Any?, homeState5: Any?, homeState6: Any?, homeTree1: Any?, selectHandler: Any?, openHandler: Any?, homeState7: Any?, homeState8: Any?, homeRef2: Any?, homeListState2: Any?, commonAction: Any?, homeState9: Any?, homeState10: Any?, homeState11: Any?, homeTree2: Any?, homeState12: Any?, homeTree3: Any?, homeTree4: Any?, homeTree5: Any?, homeTree6: Any?, homeTree7: Any?, homeTree8: Any?, homeState13: Any?, homeAction2: Any?, composer: Composer, changed: Int, changed1: Int) {
    // With filtering on (homeState8), only repos whose name holds the keyword (homeState3) are listed.
    val keyword = if ((homeState8 as androidx.compose.runtime.State<*>).value == true) (homeState3 as androidx.compose.runtime.State<*>).value as String else ""
    // Only a value exactly equal to true turns filtering on, so null or false sends an empty
    // keyword. A non-String keyword state makes the cast throw.
    RepoPage(contentPadding, keyword)
}

/**
 * The files page reads only contentPadding, currentPage and sharedState2. currentPage must be a
 * MutableIntState, or the cast throws.
 */
@Composable
fun FileBrowserScreen(screenTag: Any?, browserScroll: Any?, browserAction1: Any?, browserHandler1: Any?, browserAction2: Any?, onRefresh: Any?, callback: Any?, flag7: Boolean, mode: Any?, contentPadding: PaddingValues, currentPage: Any?, sharedState1: Any?, sharedState2: Any?, browserState1: Any?, browserAction3: Any?, browserHandler2: Any?, browserState2: Any?, browserState3: Any?, browserTree1: Any?, browserAction4: Any?, browserRef1: Any?, browserAction5: Any?, browserTree2: Any?, browserState4: Any?, pageCallback: Any?, browserState5: Any?, browserRef2: Any?, browserState6: Any?, browserState7: Any?, browserState8: Any?, browserAction6: Any?, browserState9: Any?, browserRef3: Any?, browserListState: Any?, commonAction: Any?, browserState10: Any?, browserState11: Any?, browserTree3: Any?, browserState12: Any?, browserRef4: Any?, sharedHandler: Any?, openHandler: Any?, browserState13: Any?, browserRef5: Any?, browserTree4: Any?, browserState14: Any?, browserTree5: Any?, browserState15: Any?, browserState16: Any?, browserDecorator: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int) {
    // The shell's refresh (sharedState2) lists the folder again.
    FilesPage(contentPadding, currentPage as androidx.compose.runtime.MutableIntState, (sharedState2 as androidx.compose.runtime.State<*>).value)
}

@Composable
fun RepoWorkspaceScreen(screenTag: Any?, workspaceState1: Any?, workspaceState2: Any?, workspaceRef2: Any?, workspaceState3: Any?, workspaceState4: Any?, workspaceState5: Any?, workspaceTree2: Any?, workspaceTree3: Any?, workspaceState6: Any?, workspaceGridState1: Any?, workspaceState7: Any?, workspaceGridState2: Any?, treeValue: Any?, workspaceState8: Any?, workspaceState9: Any?, workspaceRef3: Any?, workspaceState10: Any?, workspaceState11: Any?, workspaceState12: Any?, workspaceState13: Any?, workspaceAction1: Any?, workspaceAction2: Any?, workspaceMutex: Any?, workspaceState14: Any?, workspaceState15: Any?, workspaceRef4: Any?, workspaceState16: Any?, workspaceState17: Any?, workspaceState18: Any?, workspaceText: Any?, workspaceHandler1: Any?, workspaceRef5: Any?, workspaceState19: Any?, workspaceState20: Any?, workspaceState21: Any?, workspaceAction3: Any?, workspaceAction4: Any?, contentPadding: PaddingValues, currentPage: Any?, sharedState1: Any?, sharedState2: Any?, workspaceRef6: Any?, workspaceState22: Any?, workspaceState23: Any?, workspaceState24: Any?, workspaceState25: Any?, flag47: Boolean, workspaceState26: Any?, workspaceRef7: Any?, workspaceHandler2: Any?, workspaceAction5: Any?, flag52: Boolean, workspaceMirror: Any?, onRefresh: Any?, workspaceState27: Any?, workspaceRef8: Any?, workspaceState28: Any?, workspaceRef9: Any?, workspaceListState: Any?, workspaceState29: Any?, workspaceState30: Any?, selectHandler: Any?, workspaceMaterialState: Any?, arg64: Int, workspaceState31: Any?, workspaceRef10: Any?, workspaceState32: Any?, workspaceState33: Any?, workspaceState34: Any?, workspaceState35: Any?, workspaceIndex1: Any?, workspaceIndex2: Any?, workspaceState36: Any?, workspaceState37: Any?, workspaceIndex3: Any?, workspaceIndex4: Any?, commonAction: Any?, workspaceState38: Any?, entry: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int, changed4: Int) {
    // Unlike the other screens, this cast uses `as?`, so a currentPage of another type reaches
    // EditorPage as null instead of throwing.
    EditorPage(contentPadding, currentPage as? androidx.compose.runtime.MutableIntState)
}

/**
 * The services page shows the http service's live on/off status and its host and port settings.
 */
@Composable
fun ServicesScreen(contentPadding: PaddingValues, servicesState: Any?, commonAction: Any?, secondaryAction: Any?, servicesScroll: Any?, selectHandler: Any?, composer: Composer, changed: Int) {
    val context = LocalContext.current
    // This sits outside any effect or remember, so it runs again on every recomposition.
    AppContext.init(context)
    // Remembered so that the receiver below and ServiceStatusItem keep writing and reading the
    // same status object across recompositions.
    @Suppress("UNCHECKED_CAST") val status = remember { DefaultStateProvider(24).invoke() as v0.y0_2<Boolean?> }
    // The service's on/off broadcast (the one the tile follows) keeps the status current.
    DisposableEffect(Unit) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A broadcast without the "newState" extra sets the status to false.
                status.value = intent.getBooleanExtra("newState", false)
            }
        }
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver.
        context.registerReceiver(receiver, IntentFilter(TileHttpService.updateStateAction), Context.RECEIVER_NOT_EXPORTED)
        // The Unit key registers the receiver once each time the screen enters composition.
        // Unregistering here stops a receiver from outliving the screen and writing to a status
        // nobody shows.
        onDispose { context.unregisterReceiver(receiver) }
    }
    val settings = SettingsStore.settings.httpService
    Column(Modifier.padding(contentPadding)) {
        Text("Http service")
        // The status row gets the 16 sp and 12 sp text sizes used by the setting rows below.
        ServiceStatusItem(context, status, 16.sp, 12.sp)
        // The host is captured once by a keyless remember, so a settings change made while the
        // screen stays in composition is not shown here. The last argument, 2 here, sets this row
        // apart from the port row.
        RemoteSettingRows(16.sp.packedValue, remember { v0.x_2.n(settings.host) }, 12.sp.packedValue, 2).invoke(composer, 0)
        // The port is turned into text before it is captured, and it is subject to the same
        // one-time capture as the host row above.
        RemoteSettingRows(16.sp.packedValue, remember { v0.x_2.n(settings.port.toString()) }, 12.sp.packedValue, 3).invoke(composer, 0)
    }
}

@Composable
fun InfoScreen(infoScroll: Any?, contentPadding: PaddingValues, commonAction: Any?, composer: Composer, changed: Int) {
    // The info screen ignores its scroll state and action and passes on only the padding.
    InfoPage(contentPadding)
}

@Composable
fun LogScreen(contentPadding: PaddingValues, logState: Any?, commonAction: Any?, composer: Composer, changed: Int) {
    // The top bar's refresh sets logState, so the log is read again.
    (logState as androidx.compose.runtime.State<*>).value
    // LogPage gets no repo id here, so it lists the whole error log rather than one repo's
    // entries.
    LogPage(contentPadding)
}

@Composable
fun LogActionsScreen(contentPadding: PaddingValues, logActionsState: Any?, commonAction: Any?, secondaryAction: Any?, logActionsScroll: Any?, composer: Composer, changed: Int) {
    // The state and actions are not passed on, and LogActionsPage keeps its own refresh counter.
    LogActionsPage(contentPadding)
}

@Composable
fun HistoryScreen(contentPadding: PaddingValues, historyState1: Any?, historyListState: Any?, historyState2: Any?, historyAction: Any?, commonAction: Any?, secondaryAction: Any?, composer: Composer, changed: Int) {
    // A new value in historyState1 reaches HistoryPage as refreshKey. historyListState must be a
    // b0.c0_2, or the cast throws.
    HistoryPage(contentPadding, refreshKey = (historyState1 as androidx.compose.runtime.State<*>).value, listState = historyListState as b0.c0_2)
}
