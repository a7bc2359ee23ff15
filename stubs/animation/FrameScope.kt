// Stands in for Compose animation-core's AnimationScope (readable name FrameScope): one frame of a running animation.
package animation

import runtime.MutableValue

class FrameScope(initialValue: Any?) {
    @JvmField
    val valueState = MutableValue(initialValue)

    /** The velocity as a vector, and the converter back from it. */
    @JvmField
    var velocityVector: Any? = 0f

    @JvmField
    val converter = Converter()

    /** Whether the animation still runs. */
    @JvmField
    var running = true

    fun cancel() {
        running = false
    }

    class Converter {
        @JvmField
        val convertFromVector: (Any?) -> Any? = { it }
    }
}
