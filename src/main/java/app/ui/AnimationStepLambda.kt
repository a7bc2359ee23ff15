/*
 * Holds several one-argument callbacks behind a single class, choosing the body by variant and
 * casting the four captured slots to what that body expects. Variant 0 installs an overlay
 * callback and returns a disposer. Variant 1 starts a text input session when the field has focus.
 * Variant 2 clamps an animated value on each frame. Variant 3 steps an infinite transition's
 * entries from the frame time. Variant 4 and the default branch feed per-frame value deltas into
 * scrolling and cancel the frame scope once scrolling stops keeping up.
 */
package app.ui

import animation.AnimatedValue
import animation.AnimationEndState
import animation.AnimationUtils
import animation.FrameScope
import animation.InfiniteAnimationEntry
import animation.InfiniteAnimator
import callbacks.OverlayCallback
import foundation.EditCommandLambda
import foundation.ScrollConsumer
import fn.OneArgFunction
import gestures.ScrollMath
import gestures.ScrollingScope
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import runtime.MutableValue
import runtime.ReadableValue
import scroll.ScrollLogic
import text.InputDisposer
import text.ScrollLimitCheck
import text.TextFieldUiState
import w2.w_2 as EditValue
import text.input.InputServiceHost
import text.input.InputSession
import text.input.KeyboardSettings
import layout.Coordinates

/** Effect and animation frame callbacks sharing one class; [variant] selects the body. */
class AnimationStepLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val variant: Int,
) : Lambda<Any?>(1), OneArgFunction {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val state = first as OverlayState
                state.handler = OverlayCallback(second as OverlayAnchor, third as Coordinates, fourth as OverlayLayout, 1)
                return OverlayDisposer(state, 1)
            }
            1 -> {
                val state = first as TextFieldUiState
                // Without focus no session is started, but an InputDisposer is still returned.
                if (state.hasFocus()) {
                    val inputService = second as InputServiceHost
                    val value = third as EditValue
                    val processor = state.processor
                    val imeOptions = fourth as KeyboardSettings
                    val onValueChange = state.onValueChange
                    val onImeAction = state.onImeAction
                    // The edit callback captures sessionRef before the session exists; element is
                    // filled in after startInput, so the callback can reach the session created
                    // alongside it.
                    val sessionRef = Ref.ObjectRef<InputSession>()
                    val callback = EditCommandLambda(processor, onValueChange, sessionRef, 5)
                    val platformService = inputService.platformService
                    platformService.startInput(value, imeOptions, callback, onImeAction)
                    val session = InputSession(inputService, platformService)
                    // The new session is stored in three places: the service's current-session
                    // holder, the callback's ref and the field state.
                    inputService.currentSession.set(session)
                    sessionRef.element = session
                    state.inputSession = session
                }
                return InputDisposer()
            }
            2 -> {
                val scope = p1 as FrameScope
                val onFrame = third as OneArgFunction?
                val animatable = first as AnimatedValue
                AnimationUtils.updateState(scope, animatable.state)
                val valueState = scope.valueState
                val clamped = AnimatedValue.clamp(animatable, valueState.getValue())
                // A changed value means clamping took effect. The clamped value is then written to
                // both value states, onFrame still runs, the frame scope is cancelled, and the
                // BooleanRef in fourth is set so the caller can see the stop.
                if (clamped != valueState.getValue()) {
                    animatable.state.valueState.setValue(clamped)
                    (second as AnimationEndState).valueState.setValue(clamped)
                    onFrame?.invoke(animatable)
                    scope.cancel()
                    (fourth as Ref.BooleanRef).element = true
                } else {
                    onFrame?.invoke(animatable)
                }
                return Unit
            }
            3 -> {
                // The frame argument is a frame time, and a non-null override held in first
                // replaces it as the play time. startTime, however, is still taken from the raw
                // frame.
                val frame = (p1 as Number).toLong()
                val scope = fourth as CoroutineScope
                val durationScale = third as Ref.FloatRef
                val transition = second as InfiniteAnimator
                val override = (first as MutableValue).getValue() as ReadableValue?
                val playTime = if (override != null) (override.getValue() as Number).toLong() else frame
                val startTime = transition.startTime
                val animations = transition.animations
                // The clock restarts at this frame on the first frame, when startTime is still
                // Long.MIN_VALUE, or when the duration scale has changed since last seen. In that
                // case every entry is flagged to re-anchor its offset on its next step.
                if (startTime == Long.MIN_VALUE || durationScale.element != AnimationUtils.durationScale(scope.coroutineContext)) {
                    transition.startTime = frame
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        (content[index] as InfiniteAnimationEntry).startOnNextFrame = true
                    }
                    durationScale.element = AnimationUtils.durationScale(scope.coroutineContext)
                }

                val scale = durationScale.element
                if (scale == 0.0f) {
                    // Animations are disabled: jump every entry to its target value.
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        val animation = content[index] as InfiniteAnimationEntry
                        val state = animation.animation.targetValue
                        animation.valueState.setValue(state)
                        animation.startOnNextFrame = true
                    }
                } else {
                    // Elapsed time is divided by the scale: 1000 elapsed at scale 2.0 gives 500,
                    // and at scale 0.5 gives 2000.
                    val scaledPlayTime = ((playTime - transition.startTime) / scale).toLong()
                    val content = animations.content
                    val size = animations.size
                    var allFinished = true
                    for (index in 0 until size) {
                        val animation = content[index] as InfiniteAnimationEntry
                        if (!animation.finished) {
                            animation.transition.refreshNeeded.setValue(false)
                            // A flagged entry takes the current scaled time as its zero point, so
                            // its own playtime starts at 0 on this frame.
                            if (animation.startOnNextFrame) {
                                animation.startOnNextFrame = false
                                animation.playTimeOffset = scaledPlayTime
                            }
                            val playtime = scaledPlayTime - animation.playTimeOffset
                            animation.valueState.setValue(animation.animation.valueAt(playtime))
                            animation.finished = animation.animation.isFinishedAt(playtime)
                        }
                        // Entries already finished are not stepped again. runningState ends up
                        // true while at least one entry is still unfinished.
                        if (!animation.finished) {
                            allFinished = false
                        }
                    }
                    transition.runningState.setValue(!allFinished)
                }
                return Unit
            }
            4 -> {
                val scope = p1 as FrameScope
                val currentValue = (scope.valueState.getValue() as Number).toFloat()
                val previousValue = first as Ref.FloatRef
                // The delta since the last seen animated value is offered to the consumer.
                // previousValue is then refreshed from the current value, and third receives the
                // velocity converted from the velocity vector.
                val delta = currentValue - previousValue.element
                val consumed = (second as ScrollConsumer).scrollBy(delta)
                previousValue.element = (scope.valueState.getValue() as Number).toFloat()
                (third as Ref.FloatRef).element = (scope.converter.convertFromVector.invoke(scope.velocityVector) as Number).toFloat()
                // More than half a unit left unconsumed stops the animation. For example, a delta
                // of 10 with 9.2 consumed leaves 0.8, which cancels the scope.
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.cancel()
                }
                return Unit
            }
            else -> {
                val scope = p1 as FrameScope
                val currentValue = (scope.valueState.getValue() as Number).toFloat()
                val previousValue = first as Ref.FloatRef
                val delta = currentValue - previousValue.element
                // A zero delta skips scrolling. Otherwise any unconsumed remainder cancels the
                // scope and returns before previousValue advances.
                if (!ScrollMath.isZero(delta)) {
                    if (!ScrollMath.isZero(delta - ScrollLogic.scrollBy(second as ScrollLogic, third as ScrollingScope, delta))) {
                        scope.cancel()
                        return Unit
                    }
                    previousValue.element += delta
                }
                // Even when scrolling kept up, the limit check on the accumulated value can still
                // end the animation.
                if ((fourth as ScrollLimitCheck).invoke(previousValue.element) as Boolean) {
                    scope.cancel()
                }
                return Unit
            }
        }
    }
}
