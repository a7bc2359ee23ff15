// Stands in for androidx.compose.foundation.ScrollState under its machine name.
package u

open class n1_2(initial: Int = 0) : androidx.compose.foundation.ScrollState(initial)
