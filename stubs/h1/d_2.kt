// Stands in for androidx.compose.ui.BiasAlignment; it also serves as the horizontal and vertical kinds.
package h1

import androidx.compose.ui.Alignment

class d_2(@JvmField val horizontalBias: Float, @JvmField val verticalBias: Float) : j_2, e_2, i_2, h {
    override fun a(size: Long, space: Long, layoutDirection: Any?): Long = 0L
    override fun a(size: Int, space: Int, layoutDirection: Any?): Int =
        ((space - size) / 2f * (1 + horizontalBias)).toInt()
    override fun a(size: Int, space: Int): Int = ((space - size) / 2f * (1 + verticalBias)).toInt()
}
