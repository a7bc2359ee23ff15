// Stands in for a material-icons path shortcut: move to a point, then a relative line.
package shapes

import androidx.compose.ui.graphics.vector.PathBuilder

object PathShortcuts {
    @JvmStatic
    fun moveAndStep(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.moveTo(x, y)
        path.horizontalLineToRelative(dx)
        path.verticalLineToRelative(dy)
        path.horizontalLineToRelative(-dx)
        path.close()
    }
}
