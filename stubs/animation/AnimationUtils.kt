// Stands in for Compose animation-core's frame helpers (readable name AnimationUtils).
package animation

import kotlin.coroutines.CoroutineContext

object AnimationUtils {
    /** Copies the frame's value into [state]. */
    @JvmStatic
    fun updateState(scope: FrameScope, state: AnimationEndState) {
        state.valueState.setValue(scope.valueState.getValue())
    }

    /** The motion duration scale; animations run at normal speed here. */
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = 1f
}
