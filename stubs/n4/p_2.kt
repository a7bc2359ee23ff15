// Stands in for navigation-compose's ComposeNavigator: e pops back to an entry.
package n4

open class p_2(@JvmField val controller: androidx.navigation.NavController) {
    fun e(entry: androidx.navigation.NavBackStackEntry, saveState: Boolean) = controller.popBackStack(entry)
}
