// Stands in for androidx.compose.ui.graphics.vector.PathBuilder under its machine name (the icon paths).
package v9

import androidx.compose.ui.graphics.vector.PathBuilder

open class a_2(@Suppress("UNUSED_PARAMETER") capacity: Int = 3, @Suppress("UNUSED_PARAMETER") flags: Byte = 0) : PathBuilder() {
    @JvmField val b: ArrayList<*> = nodes

    fun h() = close()
    fun i(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)
    fun j(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun l(x: Float) = horizontalLineTo(x)
    fun m(dx: Float) = horizontalLineToRelative(dx)
    fun n(x: Float, y: Float) = lineTo(x, y)
    fun o(dx: Float, dy: Float) = lineToRelative(dx, dy)
    fun p(x: Float, y: Float) = moveTo(x, y)
    fun q(dy: Float) = verticalMoveToRelative(dy)
    fun t(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveTo(x1, y1, x2, y2)
    fun u(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    fun x(y: Float) = verticalLineTo(y)
    fun y(dy: Float) = verticalLineToRelative(dy)
}
