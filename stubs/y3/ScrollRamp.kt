// Stands in for androidx.core's AutoScrollHelper.ClampedScroller: the ramp's times and target velocity.
package y3

class ScrollRamp {
    @JvmField var startTime = 0L
    @JvmField var stopTime = -1L
    @JvmField var deltaTime = 0L
    @JvmField var stopValue = 0f
    @JvmField var rampDownDuration = 0
    @JvmField var targetVelocityY = 0f

    /** The ramp value at [currentTime]: 0 before the start, 1 once ramped up; no easing is modelled. */
    fun valueAt(currentTime: Long): Float = if (currentTime < startTime) 0f else 1f
}
