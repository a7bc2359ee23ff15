// Stands in for navigation's destination walks: 3 steps to the parent graph, 4 to a graph's start destination.
package m4

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

class i_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val destination = p1 as NavDestination
        return when (kind) {
            4 -> if (destination is NavGraph) destination.findNode(destination.startDestinationRoute) else null
            else -> destination.parent
        }
    }
}
