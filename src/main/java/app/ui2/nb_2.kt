package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R

/**
 * The home page's top bar, as the home scaffold builds it from its captured states: the current
 * page's title, its actions (filter and refresh where the page has them), the menu that opens the
 * drawer, then the pages to switch to. Of the captures it reads the current page (1), the drawer's
 * opener (15), the repos' filter flag and keyword (2, 4) and refresh (69), the files' refresh (46),
 * the changes' filter flag and keyword (97, 98) and refresh (68), the log's refresh (106) and the
 * history's refresh (107).
 */
@Suppress("UNCHECKED_CAST")
class nb_2(private vararg val captured: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val currentPage = captured[1] as MutableIntState
        val openDrawer = captured[15] as sb.a_2
        val titles = homePageTitles()
        val page = currentPage.intValue
        // The page's filter flag and keyword, and its refresh.
        val filter = when (page) {
            1 -> Pair(captured[2], captured[4])
            4 -> Pair(captured[97], captured[98])
            else -> null
        } as Pair<MutableState<Any?>, MutableState<Any?>>?
        val refresh = when (page) {
            1 -> captured[69]
            2 -> captured[46]
            4 -> captured[68]
            7 -> captured[106]
            10 -> captured[107]
            else -> null
        } as sb.a_2?
        Column {
            TopAppBar(
                title = { Text(titles[page] ?: "") },
                actions = {
                    if (filter != null) {
                        TextButton(onClick = { filter.first.value = filter.first.value != true; filter.second.value = "" }) { Text(stringResource(R.string.filter)) }
                    }
                    if (refresh != null) TextButton(onClick = { refresh.invoke() }) { Text(stringResource(R.string.refresh)) }
                    TextButton(onClick = { openDrawer.invoke() }) { Text("Menu") }
                },
            )
            if (filter != null && filter.first.value == true) {
                OutlinedTextField((filter.second.value as? String).orEmpty(), { filter.second.value = it }, label = { Text(stringResource(R.string.filter)) }, singleLine = true)
            }
            Row {
                for ((p, title) in titles) {
                    TextButton(onClick = { currentPage.intValue = p }) { Text(title) }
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
