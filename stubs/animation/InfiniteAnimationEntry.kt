// Stands in for Compose animation-core's InfiniteTransition.TransitionAnimationState (readable name InfiniteAnimationEntry).
package animation

import runtime.MutableValue

class InfiniteAnimationEntry(@JvmField val transition: InfiniteAnimator, @JvmField val animation: Target) {
    @JvmField
    val valueState = MutableValue(animation.targetValue)

    @JvmField
    var startOnNextFrame = true

    @JvmField
    var finished = false

    @JvmField
    var playTimeOffset = 0L

    /** The animation toward one target; this stand-in is there at once. */
    class Target(@JvmField val targetValue: Any?) {
        fun valueAt(playTimeNanos: Long): Any? = targetValue

        fun isFinishedAt(playTimeNanos: Long): Boolean = true
    }
}
