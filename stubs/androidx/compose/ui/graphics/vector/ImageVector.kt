// Stands in for androidx.compose.ui.graphics.vector: ImageVector, its Builder and PathBuilder (values only).
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

sealed class PathNode {
    data class MoveTo(val x: Float, val y: Float) : PathNode()
    data class LineTo(val x: Float, val y: Float) : PathNode()
    data class RelativeLineTo(val dx: Float, val dy: Float) : PathNode()
    data class HorizontalTo(val x: Float) : PathNode()
    data class RelativeHorizontalTo(val dx: Float) : PathNode()
    data class VerticalTo(val y: Float) : PathNode()
    data class RelativeVerticalTo(val dy: Float) : PathNode()
    data class CurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float) : PathNode()
    data class RelativeCurveTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float, val dx3: Float, val dy3: Float) : PathNode()
    data class ReflectiveCurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathNode()
    data class RelativeReflectiveCurveTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float) : PathNode()
    data class ArcTo(val horizontalEllipseRadius: Float, val verticalEllipseRadius: Float, val theta: Float, val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val arcStartX: Float, val arcStartY: Float) : PathNode()
    data class RelativeArcTo(val horizontalEllipseRadius: Float, val verticalEllipseRadius: Float, val theta: Float, val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val arcStartDx: Float, val arcStartDy: Float) : PathNode()
    object Close : PathNode()
}

open class PathBuilder {
    private val ownNodes = ArrayList<PathNode>()
    @Suppress("UNCHECKED_CAST")
    open val nodes: ArrayList<PathNode> get() = ownNodes

    fun moveTo(x: Float, y: Float): PathBuilder = add(PathNode.MoveTo(x, y))
    /**
     * Records a RelativeLineTo node, where Compose records a RelativeMoveTo node for this call.
     */
    fun moveToRelative(dx: Float, dy: Float): PathBuilder = add(PathNode.RelativeLineTo(dx, dy))
    fun lineTo(x: Float, y: Float): PathBuilder = add(PathNode.LineTo(x, y))
    fun lineToRelative(dx: Float, dy: Float): PathBuilder = add(PathNode.RelativeLineTo(dx, dy))
    fun horizontalLineTo(x: Float): PathBuilder = add(PathNode.HorizontalTo(x))
    fun horizontalLineToRelative(dx: Float): PathBuilder = add(PathNode.RelativeHorizontalTo(dx))
    fun verticalLineTo(y: Float): PathBuilder = add(PathNode.VerticalTo(y))
    fun verticalLineToRelative(dy: Float): PathBuilder = add(PathNode.RelativeVerticalTo(dy))
    fun verticalMoveToRelative(dy: Float): PathBuilder = add(PathNode.RelativeVerticalTo(dy))
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathBuilder = add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder =
        add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder = add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathBuilder =
        add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))
    fun arcTo(horizontalEllipseRadius: Float, verticalEllipseRadius: Float, theta: Float, isMoreThanHalf: Boolean, isPositiveArc: Boolean, x1: Float, y1: Float): PathBuilder =
        add(PathNode.ArcTo(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, x1, y1))
    fun arcToRelative(a: Float, b: Float, theta: Float, isMoreThanHalf: Boolean, isPositiveArc: Boolean, dx1: Float, dy1: Float): PathBuilder =
        add(PathNode.RelativeArcTo(a, b, theta, isMoreThanHalf, isPositiveArc, dx1, dy1))
    fun close(): PathBuilder = add(PathNode.Close)

    private fun add(node: PathNode): PathBuilder {
        nodes.add(node)
        return this
    }
}

class VectorPath(val name: String, val pathData: List<PathNode>, val pathFillType: Int, val fill: Brush?)

/** An icon: its name (shown as its description) and its paths; nothing is drawn. */
open class ImageVector(
    val name: String,
    val defaultWidth: Dp,
    val defaultHeight: Dp,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val paths: List<VectorPath>,
    val autoMirror: Boolean,
) {
    override fun toString(): String = name

    open class Builder(
        val name: String = "",
        val defaultWidth: Dp,
        val defaultHeight: Dp,
        val viewportWidth: Float,
        val viewportHeight: Float,
        val tintColor: Color = Color.Unspecified,
        val tintBlendMode: Int = 5,
        val autoMirror: Boolean = false,
    ) {
        val paths = ArrayList<VectorPath>()

        fun addPath(pathData: List<PathNode>, pathFillType: Int = DefaultFillType, name: String = "", fill: Brush? = null): Builder {
            paths.add(VectorPath(name, ArrayList(pathData), pathFillType, fill))
            return this
        }

        fun addPath(pathData: List<PathNode>, fillType: Int = DefaultFillType, fill: Brush? = null): Builder = addPath(pathData, fillType, "", fill)

        /**
         * Leaves out tintColor and tintBlendMode, which Compose's ImageVector carries, and may be
         * called again after a build, while Compose's builder is single use and throws on a second
         * build or addPath.
         */
        open fun build(): ImageVector = u1.f_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, ArrayList(paths), autoMirror)
    }

    companion object
}

const val DefaultFillType: Int = 0

/**
 * Passes only name, fill, fill type and the built nodes on to addPath, so fillAlpha and every
 * stroke argument are dropped, while Compose's path keeps them on the path it adds.
 */
inline fun ImageVector.Builder.path(
    name: String = "",
    fill: Brush? = null,
    fillAlpha: Float = 1f,
    stroke: Brush? = null,
    strokeAlpha: Float = 1f,
    strokeLineWidth: Float = 0f,
    strokeLineCap: Int = 0,
    strokeLineJoin: Int = 0,
    strokeLineMiter: Float = 4f,
    pathFillType: Int = DefaultFillType,
    pathBuilder: PathBuilder.() -> Unit,
): ImageVector.Builder = addPath(PathBuilder().apply(pathBuilder).nodes, pathFillType, name, fill)
