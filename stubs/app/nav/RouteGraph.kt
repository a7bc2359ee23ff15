// Stands in for navigation's NavGraphBuilder under the name the route graph code imports.
package app.nav

typealias RouteGraph = androidx.navigation.NavGraphBuilder
