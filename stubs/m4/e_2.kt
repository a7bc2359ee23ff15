// Stands in for androidx.navigation.NavBackStackEntry under its machine name.
package m4

typealias e_2 = androidx.navigation.NavBackStackEntry
