/*
 * While view is composed, a layout listener built from the offset states stays attached to the
 * view's tree observer. The effect is keyed on view, so a new view detaches the old listener.
 * composer, changed and defaults go unused.
 */
package app.ui3

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect

/** Keeps the keyboard offset states current while [view] is composed (a KeyboardOffsetListener on its layouts). */
object ActionButtons {
    @JvmStatic
    fun render(
        view: View, imeVisible: v0.y0_2<*>, shouldOffset: v0.y0_2<*>, threshold: v0.d1_2, offsetState: v0.d1_2, density: d3.c_2,
        skip: Function0<*>, offsetPx: Float, composer: Composer, changed: Int, defaults: Int,
    ) {
        DisposableEffect(view) {
            val listener = KeyboardOffsetListener(offsetPx, view, density, sb.a_2 { skip.invoke() }, imeVisible, shouldOffset, threshold, offsetState)
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            // The listener is removed on dispose, so it does not stay attached after the view
            // leaves composition.
            onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
        }
    }
}
