// Stands in for androidx.compose.foundation.gestures.ScrollScope under its machine name.
package w

interface e1_2 : androidx.compose.foundation.gestures.ScrollScope
