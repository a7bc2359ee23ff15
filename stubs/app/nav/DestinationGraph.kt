// Stands in for navigation's NavGraph under the name the navigation code imports.
package app.nav

typealias DestinationGraph = androidx.navigation.NavGraph
