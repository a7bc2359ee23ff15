// Stands in for NavDestination.hierarchy: the destination and its parents, innermost first.
package navtree

import androidx.navigation.NavDestination

object Hierarchy {
    @JvmStatic
    fun of(destination: NavDestination): Sequence<NavDestination> = generateSequence(destination) { it.parent }
}
