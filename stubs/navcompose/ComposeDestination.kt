// Stands in for ComposeNavigator.Destination under the name the navigation code imports.
package navcompose

typealias ComposeDestination = androidx.navigation.compose.ComposableDestination
