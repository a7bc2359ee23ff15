// Stands in for navigation-compose: NavHost shows the current back stack entry's content, its saveable values kept with the entry.
package androidx.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/** A destination whose content is a composable taking the entry. */
class ComposableDestination(route: String, @JvmField val content: Any?) : NavDestination(route)

object AnimatedContentScopeImpl : androidx.compose.animation.AnimatedContentScope

/**
 * The arguments, deep links and four transition arguments are ignored in this stub, unlike
 * navigation-compose, which keeps them on the destination it adds.
 */
fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<Any?> = emptyList(),
    enterTransition: Any? = null,
    exitTransition: Any? = null,
    popEnterTransition: Any? = null,
    popExitTransition: Any? = null,
    content: @Composable androidx.compose.animation.AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    destinations.add(ComposableDestination(route, content))
}

@Composable
fun rememberNavController(): NavHostController {
    val context = LocalContext.current
    return remember { m4.u_2(context) }
}

/** The entry composed last: another one shown starts its [NavBackStackEntry.readValues] afresh. */
private var shownEntry: NavBackStackEntry? = null

/** Sets the graph once, then composes the current entry's content. */
fun navHost(navController: NavHostController, graph: () -> androidx.navigation.NavGraph, modifier: Modifier?) {
    val composer = v0.q_2.current()
    val built = composer.O()
    if (built === androidx.compose.runtime.Composer.Empty) {
        composer.k0(true)
        navController.graph = graph()
    }
    val entry = navController.currentBackStackEntry ?: return
    val destination = entry.destination as? ComposableDestination ?: return
    androidx.compose.foundation.layout.layoutNode(androidx.compose.foundation.layout.StackPolicy(false, null, null), modifier, "NavHost") {
        composer.group(entry.id) {
            val outer = e1.l_2.registry
            val outerTouched = e1.l_2.touched
            e1.l_2.registry = entry.savedValues
            e1.l_2.touched = HashSet()
            if (shownEntry !== entry) entry.readValues.clear()
            shownEntry = entry
            try {
                invokeComposable(destination.content, AnimatedContentScopeImpl, entry)
            } finally {
                // a value restored but not read yet waits for its composable (shown once the page has loaded)
                entry.savedValues.keys.removeAll(entry.readValues - e1.l_2.touched)
                entry.readValues.clear()
                entry.readValues.addAll(e1.l_2.touched)
                e1.l_2.registry = outer
                e1.l_2.touched = outerTouched
            }
        }
    }
}

/**
 * This stub composes only the current entry and ignores contentAlignment, sizeTransform and the
 * transition arguments, unlike navigation-compose, which animates between entries with them.
 */
@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    contentAlignment: Any? = null,
    route: String? = null,
    enterTransition: Any? = null,
    exitTransition: Any? = null,
    popEnterTransition: Any? = null,
    popExitTransition: Any? = null,
    sizeTransform: Any? = null,
    builder: NavGraphBuilder.() -> Unit,
) = navHost(navController, { NavGraphBuilder(startDestination, route).apply(builder).build() }, modifier)

/**
 * The state holds the entry current at the call and never changes in this stub, unlike
 * navigation-compose, whose state follows the controller's back stack as it changes.
 */
@Composable
fun NavHostController.currentBackStackEntryAsState(): State<NavBackStackEntry?> {
    val entry = currentBackStackEntry
    return object : State<NavBackStackEntry?> {
        override val value: NavBackStackEntry? get() = entry
    }
}
