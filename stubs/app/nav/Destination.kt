// Stands in for navigation's NavDestination under the name the navigation code imports.
package app.nav

typealias Destination = androidx.navigation.NavDestination
