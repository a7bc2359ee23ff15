// Stands in for androidx.compose.animation.core.Animatable of floats under its machine name (c: animateTo as compiled).
package t

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FloatConverter

open class b_2(initialValue: Float) : Animatable<Float, AnimationVector1D>(initialValue, FloatConverter) {
    fun d(): Float = value

    companion object {
        /** animateTo(target, spec, block) with its default mask, as a suspend call. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun c(animatable: b_2, targetValue: Any?, spec: Any?, block: Any?, continuation: kotlin.coroutines.Continuation<Any?>, mask: Int): Any? {
            val f = suspend {
                animatable.snapTo(targetValue as Float)
                (block as ((Any?) -> Any?)?)?.invoke(animatable)
                Unit
            }
            return (f as (kotlin.coroutines.Continuation<Any?>) -> Any?).invoke(continuation)
        }
    }
}
