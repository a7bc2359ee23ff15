// Stands in for androidx.navigation.NavHostController under its machine name: b navigates, c pops.
package m4

open class u_2(context: android.content.Context?) : androidx.navigation.NavHostController(context), navigation.NavigationController {
    fun c(): Boolean = popBackStack()

    /** The back callback the controller registers: d enables it. */
    class BackCallback {
        @JvmField var enabled = false
        fun d(enabled: Boolean) {
            this.enabled = enabled
        }
    }

    /** The controller's inner state: f the current entry, g the graph, o and s the lifecycle owner and observer. */
    inner class Impl : navigation.NavigationBackStack {
        fun f(): androidx.navigation.NavBackStackEntry? = currentBackStackEntry
        override val entries: List<androidx.navigation.NavBackStackEntry> get() = currentBackStack
        override fun currentEntry(): androidx.navigation.NavBackStackEntry? = currentBackStackEntry

        override fun popBackStack(destinationId: Int, inclusive: Boolean, saveState: Boolean): Boolean {
            val i = currentBackStack.indexOfLast { it.destination.id == destinationId }
            val first = if (inclusive) i else i + 1
            if (i < 0 || first >= currentBackStack.size) return false
            this@u_2.popBackStack(currentBackStack[first])
            return true
        }

        // The back stack is a state: its readers recompose on the change itself.
        override fun dispatchChanged() {}
        fun g(): androidx.navigation.NavGraph = graph
        @JvmField var o: androidx.lifecycle.LifecycleOwner? = null
        @JvmField val s = androidx.lifecycle.LifecycleEventObserver { _, _ -> }
        @JvmField var t: Int = 0
    }

    @JvmField val a_3: android.content.Context? = context
    @JvmField val b = Impl()
    override val backStack: navigation.NavigationBackStack get() = b
    @JvmField val f = BackCallback()
    @JvmField var g = true

    /** How many destinations are on the back stack. */
    fun a(): Int = currentBackStack.size

    companion object {
        /** navigate(route) as compiled. */
        @JvmStatic
        fun b(controller: u_2, route: String) = controller.navigate(route)
    }
}
