// Stands in for Compose animation-core's AnimationState (readable name AnimationEndState): its value.
package animation

import runtime.MutableValue

class AnimationEndState(initialValue: Any?) {
    @JvmField
    val valueState = MutableValue(initialValue)
}
