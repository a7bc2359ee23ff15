// Stands in for androidx.compose.ui.layout.LayoutCoordinates: l is localPositionOf (all placed at the origin).
package app.compose.lambda

interface x_2 {
    fun l(source: Any, relativeToSource: Long): Long = relativeToSource
}
