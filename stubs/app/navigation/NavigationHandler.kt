// Stands in for navigation's NavController back-stack restore hook (readable name NavigationHandler): handle adds an entry and the ones before it.
package app.navigation

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

open class NavigationHandler {
    @JvmField val restored = ArrayList<NavBackStackEntry>()

    open fun handle(destination: NavDestination, args: Bundle?, entry: NavBackStackEntry, before: List<NavBackStackEntry>) {
        restored.addAll(before)
    }
}
