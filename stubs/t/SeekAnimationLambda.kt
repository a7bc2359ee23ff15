// Stands in for SeekableTransitionState's animate callback (a compiler-made lambda of
// androidx.compose.animation.core; the first commit calls it under the wrong name MultiActionLambda):
// each value becomes the seek fraction.
package t

class SeekAnimationLambda(private val scope: Any?, private val state: w0_2, private val target: Any?, private val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        state.h.value = value
    }
}
