// Stands in for Compose's Animatable(...) and tween(...) factory functions.
package animation

object AnimationFactory {
    @JvmStatic
    fun animatedValueOf(initialValue: Float): AnimatedFloat = AnimatedFloat(initialValue)

    @JvmStatic
    fun tween(durationMillis: Int): MotionSpec = MotionSpec(durationMillis)
}
