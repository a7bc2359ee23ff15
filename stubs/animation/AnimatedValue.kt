// Stands in for Compose animation-core's Animatable (readable name AnimatedValue): its state and bounds.
package animation

import runtime.MutableValue

class AnimatedValue(initialValue: Any?) {
    /** The running animation's state. */
    @JvmField
    val state = AnimationEndState(initialValue)

    companion object {
        /** The value kept within the bounds; this stand-in has none. */
        @JvmStatic
        fun clamp(animatable: AnimatedValue, value: Any?): Any? = value
    }
}
