// Stands in for androidx.compose.ui.Alignment: a aligns a size in a space.
package h1

import androidx.compose.ui.Alignment

interface j_2 : Alignment {
    fun a(size: Long, space: Long, layoutDirection: Any?): Long
}
