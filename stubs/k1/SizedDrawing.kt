// Stands in for Compose UI's ComposeDragShadowBuilder: a drag shadow of the decoration's size; nothing is drawn.
package k1

import android.graphics.Point
import android.view.View
import androidx.compose.ui.unit.Density

class SizedDrawing(
    @JvmField val density: Density,
    @JvmField val decorationSize: Long,
    @JvmField val drawDragDecoration: (Any?) -> Unit,
) : View.DragShadowBuilder() {
    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        val size = androidx.compose.ui.geometry.Size(decorationSize)
        outShadowSize.set(Math.ceil(size.width.toDouble()).toInt(), Math.ceil(size.height.toDouble()).toInt())
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2)
    }
}
