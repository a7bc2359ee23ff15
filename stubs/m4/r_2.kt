// Stands in for androidx.navigation.NavGraph under its machine name.
package m4

typealias r_2 = androidx.navigation.NavGraph
