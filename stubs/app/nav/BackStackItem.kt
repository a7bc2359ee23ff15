// Stands in for navigation's NavBackStackEntry under the name the navigation code imports.
package app.nav

typealias BackStackItem = androidx.navigation.NavBackStackEntry
