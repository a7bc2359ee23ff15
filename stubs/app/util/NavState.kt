// Stands in for the saved state a NavController restores: navigator state, back stack, saved back stacks, labels.
package app.util

import android.os.Bundle
import app.nav.NavBackStackEntry

class NavState {
    @JvmField var navigatorState: Bundle? = null
    @JvmField var backStack: Array<Bundle>? = null
    @JvmField val backStackMap = LinkedHashMap<String, ArrayDeque<NavBackStackEntry>>()
    @JvmField val destIdToLabel = LinkedHashMap<Int, String?>()
}
