// Stands in for navigation-compose's ComposeNavigator.Destination under its machine name.
package n4

typealias i_2 = androidx.navigation.compose.ComposableDestination
