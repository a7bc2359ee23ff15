// Stands in for androidx.compose.ui.Modifier under its machine name: d is then.
package h1

import androidx.compose.ui.Modifier

interface r_2 : Modifier {
    fun d(other: r_2): r_2 = then(other) as r_2
}
