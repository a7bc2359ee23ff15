// Stands in for androidx.navigation's NavControllerImpl as the back callback uses it: the entries, popping and the change notice.
package navigation

import androidx.navigation.NavBackStackEntry

interface NavigationBackStack {
    val entries: List<NavBackStackEntry>

    fun currentEntry(): NavBackStackEntry?

    /** Pops down to the last entry of destination [destinationId]; true when the stack changed. */
    fun popBackStack(destinationId: Int, inclusive: Boolean, saveState: Boolean): Boolean

    fun dispatchChanged()
}
