// Stands in for Compose animation-core's Transition.createTransitionAnimation (readable name Transitions.createAnimation).
package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

object Transitions {
    /** The animated value; this stand-in sits at [targetValue] at once. */
    @JvmStatic
    fun createAnimation(transition: StateTransition, initialValue: Float, targetValue: Float, spec: SpecProvider, converter: Any?, composer: Composer, changed: Int): State<Float> =
        mutableStateOf(targetValue)
}
