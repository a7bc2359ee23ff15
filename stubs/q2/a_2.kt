// Stands in for androidx.compose.ui.state.ToggleableState (machine name q2.a_2).
package q2

enum class a_2 { On, Off, Indeterminate }
