// Stands in for androidx.compose.animation.core: specs are carried, animations jump to their targets.
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf

interface AnimationSpec<T>
interface FiniteAnimationSpec<T> : AnimationSpec<T>

fun interface Easing {
    fun transform(fraction: Float): Float
}

val LinearEasing: Easing = Easing { it }
/**
 * All four easings return the fraction unchanged, unlike the library's curves.
 */
val FastOutSlowInEasing: Easing = Easing { it }
val LinearOutSlowInEasing: Easing = Easing { it }
val FastOutLinearInEasing: Easing = Easing { it }

class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) : FiniteAnimationSpec<T>
class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null) : FiniteAnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> = TweenSpec(durationMillis, delayMillis, easing)
fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> = SpringSpec(dampingRatio, stiffness, visibilityThreshold)

interface AnimationVector
class AnimationVector1D(val value: Float) : AnimationVector

interface TwoWayConverter<T, V : AnimationVector>

object FloatConverter : TwoWayConverter<Float, AnimationVector1D>

/** A value that animateTo sets at once to its target. */
open class Animatable<T, V : AnimationVector>(initialValue: T, val typeConverter: TwoWayConverter<T, V>? = null) {
    private val state = mutableStateOf(initialValue)
    private var target: T = initialValue

    val value: T get() = state.value
    val targetValue: T get() = target
    /**
     * Always false, since animateTo finishes at once.
     */
    val isRunning: Boolean get() = false

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null, initialVelocity: T? = null, block: (Animatable<T, V>.() -> Unit)? = null): Any? {
        target = targetValue
        // Sets the target immediately; the library suspends while animating over time.
        state.value = targetValue
        block?.invoke(this)
        return Unit
    }

    suspend fun snapTo(targetValue: T) {
        target = targetValue
        state.value = targetValue
    }

    suspend fun stop() = Unit
}

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = t.b_2(initialValue)

/** Calls [block] once with the target value. */
suspend fun animate(initialValue: Float, targetValue: Float, initialVelocity: Float = 0f, animationSpec: AnimationSpec<Float>? = null, block: (value: Float, velocity: Float) -> Unit) {
    block(targetValue, 0f)
}

private class TargetState<T>(override val value: T) : androidx.compose.runtime.State<T>

/** The animated value is the target at once. */
@androidx.compose.runtime.Composable
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float>? = null, visibilityThreshold: Float = 0.01f, label: String = "FloatAnimation", finishedListener: ((Float) -> Unit)? = null): androidx.compose.runtime.State<Float> =
    TargetState(targetValue)

/**
 * Jumps to the target like animateFloatAsState; the library animates.
 */
@androidx.compose.runtime.Composable
fun animateIntAsState(targetValue: Int, animationSpec: AnimationSpec<Int>? = null, label: String = "IntAnimation", finishedListener: ((Int) -> Unit)? = null): androidx.compose.runtime.State<Int> =
    TargetState(targetValue)

@androidx.compose.runtime.Composable
fun animateDpAsState(targetValue: androidx.compose.ui.unit.Dp, animationSpec: AnimationSpec<androidx.compose.ui.unit.Dp>? = null, label: String = "DpAnimation", finishedListener: ((androidx.compose.ui.unit.Dp) -> Unit)? = null): androidx.compose.runtime.State<androidx.compose.ui.unit.Dp> =
    TargetState(targetValue)
