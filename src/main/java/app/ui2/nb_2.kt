package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R

/**
 * The home page's top bar, as the home scaffold builds it from its captured states: the current
 * page's title, the menu that opens the drawer, then the
 * pages to switch to. Of the captures it reads the current page (index 1) and the drawer's opener
 * (index 15); the others are the pages' own top-bar states, which come with each page's issue.
 */
class nb_2(private vararg val captured: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val currentPage = captured[1] as MutableIntState
        val openDrawer = captured[15] as sb.a_2
        val titles = homePageTitles()
        Column {
            TopAppBar(
                title = { Text(titles[currentPage.intValue] ?: "") },
                actions = { TextButton(onClick = { openDrawer.invoke() }) { Text("Menu") } },
            )
            Row {
                for ((page, title) in titles) {
                    TextButton(onClick = { currentPage.intValue = page }) { Text(title) }
                }
            }
        }
        return Unit
    }
}

/** The home pages by number, with their titles. */
@androidx.compose.runtime.Composable
fun homePageTitles(): Map<Int, String> = linkedMapOf(
    1 to stringResource(R.string.repos), 2 to "Files", 3 to "Editor", 4 to "Changes", 5 to "Services",
    6 to "Info", 7 to "Log", 9 to "Log actions", 10 to "History",
)
