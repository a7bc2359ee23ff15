/*
 * Ignores the scope, back-stack entry and composer it is handed, and takes the navigation
 * controller from the app model instead.
 */
package app.ui2

import app.callbacks.AppModel

/** The "home" route's content (kind 0): the home screen. */
class HomeRouteLambda(
    private val homeState: Any?,
    private val drawerIndex: Any?,
    private val params: Any?,
    private val state: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        // With no controller set, nothing is drawn.
        AppModel.navController?.let { HomeScreen(it) }
        return Unit
    }
}
