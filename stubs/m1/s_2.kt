// Stands in for androidx.compose.ui.focus.FocusState under its machine name.
package m1

interface s_2 : androidx.compose.ui.focus.FocusState
