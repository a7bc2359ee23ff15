// Stands in for androidx.compose.foundation.MutatePriority.
package u

enum class v0_2 { Default, UserInput, PreventUserInput }
