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

    @JvmStatic
    fun dbContainer(): DbContainer = DbContainer

    @JvmStatic
    fun reloadRepoList() {
        repoListVersion.intValue++
    }
}
