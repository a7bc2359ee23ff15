// Stands in for a node that moves its bounds to targets and keeps the last interaction (nothing animated).
package geometry

class BoundsAnimator {
    @JvmField var targetLeft = 0f
    @JvmField var targetTop = 0f
    @JvmField var targetRight = 0f
    @JvmField var targetBottom = 0f
    @JvmField var current: Bounds? = null
    @JvmField var lastEvent: Any? = null

    suspend fun animate() {
        current = Bounds(targetLeft, targetTop, targetRight, targetBottom)
    }

    suspend fun handle(event: Any?) {
        lastEvent = event
    }
}
