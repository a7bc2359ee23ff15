// Stands in for navigation-compose's composable(route) { } in compiled form: the destination's content is the compiled block.
package app.routes

import androidx.compose.runtime.invokeComposable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object RouteGraphs {
    @JvmStatic
    fun addDestination(graph: NavGraphBuilder, route: String, content: d1.i_2) {
        graph.composable(route) { entry -> invokeComposable(content, this, entry) }
    }
}
