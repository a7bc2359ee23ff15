// Stands in for androidx.navigation's NavController as its back callback reaches it: the controller's back stack.
package navigation

interface NavigationController {
    val backStack: NavigationBackStack
}
