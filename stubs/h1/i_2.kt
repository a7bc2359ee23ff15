// Stands in for androidx.compose.ui.Alignment.Vertical.
package h1

import androidx.compose.ui.Alignment

interface i_2 : Alignment.Vertical {
    fun a(size: Int, space: Int): Int
}
