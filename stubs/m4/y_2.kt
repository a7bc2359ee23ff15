// Stands in for androidx.navigation.NavOptionsBuilder under its machine name.
package m4

typealias y_2 = androidx.navigation.NavOptionsBuilder
