// Stands in for androidx.compose.ui.focus's owner of focus moves: O0 moves focus in a direction.
package m1

interface u_2 {
    fun O0(focusDirection: Int): Boolean
}
