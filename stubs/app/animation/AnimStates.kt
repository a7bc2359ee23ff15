// Stands in for Compose animation-core's AnimationState helpers (copy, animateTo); without frames the value jumps to the target.
package app.animation

object AnimStates {
    @JvmStatic
    fun copyWithValue(state: AnimState, value: Float): AnimState =
        AnimState(state.converter, value, state.velocityVector, state.lastFrameTimeNanos, state.finishedTimeNanos, state.isRunning)

    suspend fun animateTo(state: AnimState, target: Float) {
        state.valueState.value = target
        state.isRunning = false
    }
}
