// Stands in for androidx.compose.ui.unit.Density under its machine name.
package d3

interface c_2 : androidx.compose.ui.unit.Density {
    /** Dp.toPx. */
    fun P(dp: Float): Float = dp * density
}
