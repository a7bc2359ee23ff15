package app.ui2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.compose.EditorSubPage
import app.ui.compose.routeValue

/** The sub-page editor route's content (kind 0): the editor on the key's file, at the line asked for. */
class EditorRouteLambda(private val kind: Int, private val state: Any?, private val navigator: NavHostController) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val args = (entry as NavBackStackEntry).arguments
        EditorSubPage(navigator, routeValue(args?.getString("filePathKey") ?: ""), args?.getString("goToLine")?.toIntOrNull() ?: 0, args?.getString("initMergeMode") == "1", args?.getString("initReadOnly") == "1")
        return Unit
    }
}
