package app.view

import android.content.res.Resources
import android.view.View
import ui.unit.ScreenDensity
import k1.SizedDrawing
import n1.PackedSize

/**
 * Bound reference to a [HostView] operation that is started with a [SizedDrawing]
 * built from the view's current density and font scale.
 */
public class DensityAwareViewLambda(
    private val receiver: HostView,
) : (Any?, PackedSize, (Any?) -> Unit) -> Any? {
    override fun invoke(data: Any?, size: PackedSize, onDraw: (Any?) -> Unit): Any? {
        // The first argument's type has no instances, so anything but null fails the cast.
        if (data != null) {
            throw ClassCastException()
        }
        val packedSize = size.packedValue
        val view: View = receiver
        val resources: Resources = view.context.resources
        val density = resources.displayMetrics.density
        val fontScale = resources.configuration.fontScale
        // Density and font scale are read on each call, so a configuration change applies to the
        // next drawing.
        val screenDensity = ScreenDensity(density, fontScale)
        val drawing = SizedDrawing(screenDensity, packedSize, onDraw)
        // The second argument to start is always null here.
        return ViewOperations.INSTANCE.start(view, null, drawing)
    }
}
