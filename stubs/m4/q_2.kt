// Stands in for androidx.navigation.NavDestination under its machine name.
package m4

typealias q_2 = androidx.navigation.NavDestination
