// Stands in for navigation-compose's NavHostController under the name the route graph code imports.
package app.nav

typealias AppNavigator = androidx.navigation.NavHostController
