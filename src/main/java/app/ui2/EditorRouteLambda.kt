package app.ui2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.catpuppyapp.puppygit.play.pro.R

/** The sub-page editor route's content (kind 0): the file and the line it opens at. */
class EditorRouteLambda(private val kind: Int, private val state: Any?, private val navigator: NavHostController) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        titled(navigator, R.string.go_to_line, (entry as NavBackStackEntry).arguments)
        return Unit
    }
}
