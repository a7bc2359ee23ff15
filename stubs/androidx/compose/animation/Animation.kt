// Stands in for androidx.compose.animation: transitions are carried, visibility and content switch at once.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

open class EnterTransition {
    /**
     * Returns this and drops the other transition, whereas the library combines both.
     */
    operator fun plus(enter: EnterTransition): EnterTransition = this
    companion object {
        val None = EnterTransition()
    }
}

open class ExitTransition {
    operator fun plus(exit: ExitTransition): ExitTransition = this
    companion object {
        val None = ExitTransition()
    }
}

class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition)

infix fun EnterTransition.togetherWith(exit: ExitTransition): ContentTransform = ContentTransform(this, exit)

fun fadeIn(animationSpec: AnimationSpec<Float>? = null, initialAlpha: Float = 0f): EnterTransition = EnterTransition()
fun fadeOut(animationSpec: AnimationSpec<Float>? = null, targetAlpha: Float = 0f): ExitTransition = ExitTransition()
fun expandVertically(animationSpec: AnimationSpec<*>? = null): EnterTransition = EnterTransition()
fun shrinkVertically(animationSpec: AnimationSpec<*>? = null): ExitTransition = ExitTransition()
fun slideInHorizontally(animationSpec: AnimationSpec<*>? = null, initialOffsetX: (Int) -> Int = { -it / 2 }): EnterTransition = EnterTransition()
fun slideOutHorizontally(animationSpec: AnimationSpec<*>? = null, targetOffsetX: (Int) -> Int = { -it / 2 }): ExitTransition = ExitTransition()

interface AnimatedVisibilityScope
interface AnimatedContentScope : AnimatedVisibilityScope

interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}

private object VisibilityScope : AnimatedContentScope

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = EnterTransition.None,
    exit: ExitTransition = ExitTransition.None,
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Content appears or vanishes at once and enter and exit are ignored; the library animates
    // both.
    if (visible) invokeComposable(content, VisibilityScope)
}

@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: (AnimatedContentTransitionScope<S>.() -> ContentTransform)? = null,
    contentAlignment: Any? = null,
    label: String = "AnimatedContent",
    contentKey: (S) -> Any? = { it },
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
) {
    // Only the target's content is composed, keyed by contentKey, and transitionSpec is ignored;
    // the library shows old and new content while transitioning.
    v0.q_2.current().group(contentKey(targetState)) { invokeComposable(content, VisibilityScope, targetState) }
}

@Composable
fun <T> Crossfade(targetState: T, modifier: Modifier = Modifier, animationSpec: Any? = null, label: String = "Crossfade", content: @Composable (T) -> Unit) {
    v0.q_2.current().group(targetState) { invokeComposable(content, targetState) }
}

@Composable
fun animateColorAsState(targetValue: Color, animationSpec: AnimationSpec<Color>? = null, label: String = "ColorAnimation", finishedListener: ((Color) -> Unit)? = null): State<Color> =
    object : State<Color> {
        // Gives the target color at once, where the library animates toward it.
        override val value: Color get() = targetValue
    }
