// Stands in for androidx.compose.runtime.Recomposer.State.
package v0

enum class r1_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
