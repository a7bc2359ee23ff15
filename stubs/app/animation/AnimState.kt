// Stands in for Compose animation-core's AnimationState of a float: its value state and running flag.
package app.animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class AnimState(
    @JvmField val converter: Any?,
    initialValue: Float,
    @JvmField val velocityVector: FloatVector = FloatVector(0f),
    @JvmField var lastFrameTimeNanos: Long = Long.MIN_VALUE,
    @JvmField var finishedTimeNanos: Long = Long.MIN_VALUE,
    @JvmField var isRunning: Boolean = false,
) {
    @JvmField
    val valueState: MutableState<Any?> = mutableStateOf(initialValue)
}
