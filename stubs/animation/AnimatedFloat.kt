// Stands in for Compose's Animatable<Float>: the value jumps to its target (nothing is animated).
package animation

class AnimatedFloat(@JvmField var value: Float) {
    suspend fun update(target: Float) {
        value = target
    }

    suspend fun animateTo(target: Float, spec: MotionSpec, onFrame: ((AnimatedFloat) -> Unit)? = null) {
        value = target
        onFrame?.invoke(this)
    }
}
