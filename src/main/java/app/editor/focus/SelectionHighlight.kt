/*
 * Draws a vertical bar of the given color and Dp stroke width from offsetY down to the bottom of
 * the draw area, usable directly as a drawBehind block.
 */
package app.editor.focus

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class SelectionHighlight(
    private val strokeWidth: Dp,
    private val offsetY: Float,
    private val color: Color,
    private val drawStart: Boolean
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val width = drawScope.size.width
        val height = drawScope.size.height
        // a vertical line on the right edge when set, otherwise on the left edge
        val x0 = if (drawStart) width else 0f
        // The Dp width is converted with the draw scope's density, so 2 dp becomes 6 px at density
        // 3.
        val lineWidth = with(drawScope) { strokeWidth.toPx() }
        drawScope.drawLine(
            color = color,
            start = Offset(x0, offsetY),
            end = Offset(x0, height),
            strokeWidth = lineWidth
        )
    }
}
