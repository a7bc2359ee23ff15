// Stands in for androidx.compose.ui.unit.fontscaling.FontScaleConverter: a converts dp to sp, b sp to dp.
package e3

interface a_2 {
    fun a(x: Float): Float
    fun b(x: Float): Float
}
