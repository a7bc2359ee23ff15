// Stands in for Compose animation-core's VectorizedAnimationSpec under the name the files use.
package animation

interface CompareTask {
    fun computeMaxDuration(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): Long

    fun evaluateValue(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector

    fun evaluateVelocity(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector

    /**
     * Unlike VectorizedAnimationSpec, this has no default body, and no isInfinite member.
     */
    fun evaluateEndVelocity(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector
}
