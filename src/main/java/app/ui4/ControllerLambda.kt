/*
 * A one-argument callback whose behaviour is picked by kind: kind 0 returns an EffectResult for
 * the controller, and any other kind forwards a tap to the controller and returns Unit.
 */
package app.ui4

import components.EffectResult
import geometry.PackedOffset
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.DisposableEffectScope as EffectScope
import textinput.FieldController

class ControllerLambda(
    val controller: FieldController,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val disposableEffectScope = p1 as EffectScope
                return EffectResult(controller, 7)
            }

            else -> {
                val contentInsetEnd = (p1 as PackedOffset).packedValue
                controller.handleTap()
                return Unit
            }
        }
    }
}
