// Stands in for androidx.navigation: a controller with a back stack of route entries; navigate
// matches a route against the graph's patterns ("a/{id}") and hands the matched arguments on.
package androidx.navigation

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle

open class NavDestination(@JvmField var route: String?) {
    @JvmField var id: Int = route?.hashCode() ?: 0
    @JvmField var label: CharSequence? = null
    @JvmField var parent: NavGraph? = null

    /** The destination's own state (id, label), as navigation's internal impl holds it. */
    val info: NavDestination get() = this

    /** The arguments [route] gives this destination's pattern, or null when it doesn't match. */
    fun matchRoute(route: String): Bundle? {
        val pattern = this.route ?: return null
        // The query part after '?' is cut from both sides, so its values are never matched or
        // passed on, unlike Navigation: the pattern "a/{id}" and the route "a/7?x=1" give only id
        // = "7".
        val want = pattern.substringBefore('?').split('/')
        val have = route.substringBefore('?').split('/')
        if (want.size != have.size) return null
        val args = Bundle()
        for (i in want.indices) {
            val w = want[i]
            // Each placeholder is stored as a String, whatever NavType was declared for it;
            // Navigation parses the value by its type.
            if (w.startsWith("{") && w.endsWith("}")) args.putString(w.substring(1, w.length - 1), have[i])
            else if (w != have[i]) return null
        }
        return args
    }

    override fun toString(): String = "Destination($route)"
}

open class NavGraph(route: String?) : NavDestination(route) {
    @JvmField val nodes = ArrayList<NavDestination>()
    @JvmField var startDestinationRoute: String? = null

    fun addDestination(node: NavDestination) {
        node.parent = this
        nodes.add(node)
    }

    fun findNode(route: String?): NavDestination? = nodes.firstOrNull { route != null && it.matchRoute(route) != null }

    // The graph's own state, as navigation's internal graph impl holds it.
    val graphCore: NavGraph get() = this
    val startId: Int get() = findNode(startDestinationRoute)?.id ?: 0

    fun findNode(id: Int): NavDestination? = nodes.firstOrNull { it.id == id }
}

interface NavViewModelStoreProvider {
    fun getViewModelStore(backStackEntryId: String): Any?
}

/** One screen on the back stack: its destination and the arguments it was opened with. */
open class NavBackStackEntry(
    @JvmField val context: Context?,
    @JvmField val destination: NavDestination,
    @JvmField val arguments: Bundle?,
    @JvmField var hostLifecycleState: Lifecycle.State?,
    @JvmField val viewModelStoreProvider: NavViewModelStoreProvider?,
    @JvmField val id: String,
    @JvmField val savedState: Bundle?,
) {
    constructor(destination: NavDestination, arguments: Bundle?) :
        this(null, destination, arguments, Lifecycle.State.RESUMED, null, java.util.UUID.randomUUID().toString(), null)

    val entryId: String get() = id

    /** The entry's rememberSaveable values, restored when it is shown again. */
    @JvmField val savedValues = HashMap<String, Any?>()

    /** The slots of [savedValues] read in the entry's last composition since it was shown: one not read in the next has gone. */
    @JvmField val readValues = HashSet<String>()

    override fun toString(): String = "NavBackStackEntry($id) ${destination.route} $arguments"
}

class NavOptionsBuilder {
    @JvmField var launchSingleTop = false
    @JvmField var restoreState = false
    @JvmField var popUpToRoute: String? = null
    @JvmField var inclusive = false
    @JvmField var saveState = false

    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToRoute = route
        val b = PopUpToBuilder().apply(popUpToBuilder)
        inclusive = b.inclusive
        saveState = b.saveState
    }

    /**
     * Popping up to an id does nothing here, unlike Navigation, which pops up to that destination.
     */
    fun popUpTo(id: Int, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) = Unit
}

class PopUpToBuilder {
    var inclusive = false
    var saveState = false
}

/** The back stack, held in a state so a NavHost recomposes when it changes. */
open class NavController(@JvmField val context: Context?) {
    private val stack = mutableStateOf<List<NavBackStackEntry>>(emptyList())
    private var graphValue: NavGraph? = null

    var graph: NavGraph
        get() = graphValue ?: error("no graph set")
        set(value) {
            graphValue = value
            if (stack.value.isEmpty()) {
                val start = value.startDestinationRoute
                if (start != null) navigate(start)
            }
        }

    val currentBackStack: List<NavBackStackEntry> get() = stack.value
    val currentBackStackEntry: NavBackStackEntry? get() = stack.value.lastOrNull()
    val previousBackStackEntry: NavBackStackEntry? get() = stack.value.let { if (it.size > 1) it[it.size - 2] else null }
    val currentDestination: NavDestination? get() = currentBackStackEntry?.destination

    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) = navigate(route, NavOptionsBuilder().apply(builder))

    fun navigate(route: String, options: NavOptionsBuilder? = null) {
        val g = graphValue ?: error("Navigation graph has not been set for NavController $this")
        val node = g.findNode(route) ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph $g")
        var entries = stack.value
        val popTo = options?.popUpToRoute
        if (popTo != null) {
            val i = entries.indexOfLast { it.destination.matchRoute(popTo) != null || it.destination.route == popTo }
            if (i >= 0) entries = entries.subList(0, if (options.inclusive) i else i + 1)
        }
        if (options?.launchSingleTop == true && entries.lastOrNull()?.destination === node) {
            stack.value = entries
            return
        }
        stack.value = entries + NavBackStackEntry(context, node, node.matchRoute(route), Lifecycle.State.RESUMED, null, java.util.UUID.randomUUID().toString(), null)
    }

    fun popBackStack(): Boolean {
        val entries = stack.value
        if (entries.isEmpty()) return false
        stack.value = entries.subList(0, entries.size - 1)
        return entries.size > 1
    }

    /**
     * saveState is ignored here; Navigation saves the popped entries' state when it is true.
     */
    fun popBackStack(route: String, inclusive: Boolean, saveState: Boolean = false): Boolean {
        val entries = stack.value
        val i = entries.indexOfLast { it.destination.route == route || it.destination.matchRoute(route) != null }
        if (i < 0) return false
        stack.value = entries.subList(0, if (inclusive) i else i + 1)
        return true
    }

    /**
     * This only pops, even the last entry; Navigation instead tries to open the parent activity
     * when only one entry is left.
     */
    fun navigateUp(): Boolean = popBackStack()

    /** Drops [entry] and the entries above it. */
    fun popBackStack(entry: NavBackStackEntry) {
        val entries = stack.value
        val i = entries.indexOf(entry)
        if (i >= 0) stack.value = entries.subList(0, i)
    }
}

open class NavHostController(context: Context?) : NavController(context)

class NavGraphBuilder(@JvmField val startDestination: String, @JvmField val route: String?) {
    @JvmField val destinations = ArrayList<NavDestination>()

    fun build(): NavGraph {
        val g = NavGraph(route)
        g.startDestinationRoute = startDestination
        for (d in destinations) g.addDestination(d)
        return g
    }
}

@JvmInline
value class NavType<T>(val name: String) {
    companion object {
        val StringType = NavType<String?>("string")
        val IntType = NavType<Int>("integer")
        val LongType = NavType<Long>("long")
        val BoolType = NavType<Boolean>("boolean")
    }
}

class NamedNavArgument(val name: String)

class NavArgumentBuilder {
    var type: NavType<*>? = null
    var nullable = false
    var defaultValue: Any? = null
}

/**
 * The builder is never run here, so type, nullability and default value are dropped, unlike
 * Navigation.
 */
fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument = NamedNavArgument(name)

/** An entry made with the nav graph's context holder, as ServiceHelpers builds one. */
fun NavBackStackEntry(
    context: c4.p_2?,
    destination: NavDestination,
    arguments: Bundle?,
    hostLifecycleState: Lifecycle.State,
    viewModelStoreProvider: NavViewModelStoreProvider?,
    id: String,
    savedState: Bundle?,
): NavBackStackEntry = NavBackStackEntry(context?.c, destination, arguments, hostLifecycleState, viewModelStoreProvider, id, savedState)
