// Stands in for androidx.compose.foundation.gestures.Orientation.
package w

enum class x0_2 { Vertical, Horizontal }
