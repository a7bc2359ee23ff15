// Stands in for androidx.compose.ui.Modifier.Companion: c is the empty Modifier.
package h1

import androidx.compose.ui.Modifier

object o_2 {
    @JvmField
    val c: r_2 = Modifier
}
