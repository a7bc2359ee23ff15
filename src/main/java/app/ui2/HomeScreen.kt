package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.ui.compose.ChangeListScreen
import app.ui.compose.FileBrowserScreen
import app.ui.compose.HistoryScreen
import app.ui.compose.HomeContentA
import app.ui.compose.InfoScreen
import app.ui.compose.LogActionsScreen
import app.ui.compose.LogScreen
import app.ui.compose.RepoWorkspaceScreen
import app.ui.compose.ServicesScreen
import com.catpuppyapp.puppygit.play.pro.R
import r8.b_2

/** The home route: the current page under its title, with the page list to switch pages. */
@Composable
fun HomeScreen(navController: NavHostController) {
    val currentPage = remember { b_2.of("HomeScreen.currentPage") { mutableIntStateOf(1) } }.value
    val titles = pageTitles()
    Scaffold(
        topBar = { TopAppBar(title = { Text(titles[currentPage.intValue] ?: "") }) },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            Row {
                for ((page, title) in titles) {
                    TextButton(onClick = { currentPage.intValue = page }) { Text(title) }
                }
            }
            HomePage(currentPage, PaddingValues())
        }
    }
}

@Composable
private fun pageTitles(): Map<Int, String> = linkedMapOf(
    1 to stringResource(R.string.repos), 2 to "Files", 3 to "Editor", 4 to "Changes", 5 to "Services",
    6 to "Info", 7 to "Log", 9 to "Log actions", 10 to "History",
)

@Composable
private fun HomePage(currentPage: MutableIntState, p: PaddingValues) {
    val c = androidx.compose.runtime.currentComposer
    when (currentPage.intValue) {
        1 -> HomeContentA(null, null, null, null, null, null, null, null, null, p, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, c, 6, 0)
        else -> Text(pageTitles()[currentPage.intValue] ?: "")
    }
}
