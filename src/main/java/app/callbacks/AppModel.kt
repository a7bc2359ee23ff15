package app.callbacks

import androidx.compose.runtime.mutableIntStateOf
import androidx.navigation.NavHostController

/** App-wide handles the screens reach: the database container and the nav controller. */
object AppModel {
    @JvmStatic
    var navController: NavHostController? = null

    /** Bumped when the stored repos change; the repos page reloads on it. */
    @JvmField
    val repoListVersion = mutableIntStateOf(0)

    /** The home page a notification tap asks for (-1: none), and the repo it is about (the current repo's to take). */
    @JvmField
    val startPage = mutableIntStateOf(-1)

    @JvmField
    var startRepoId = ""

    @JvmStatic
    fun dbContainer(): DbContainer = DbContainer

    @JvmStatic
    fun reloadRepoList() {
        repoListVersion.intValue++
    }
}
