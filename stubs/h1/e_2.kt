// Stands in for androidx.compose.ui.Alignment.Horizontal.
package h1

import androidx.compose.ui.Alignment

interface e_2 : Alignment.Horizontal {
    fun a(size: Int, space: Int, layoutDirection: Any?): Int
}
