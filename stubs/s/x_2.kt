// Stands in for androidx.compose.animation's EnterExitState.
package s

enum class x_2 { PreEnter, Visible, PostExit }
