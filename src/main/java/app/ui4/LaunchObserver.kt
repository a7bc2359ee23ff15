/*
 * Handles one press: it launches a start task at the press position, suspends until the press
 * ends, then launches an end task with the release result.
 */
package app.ui4

import app.ui.compose.PressEndTask
import geometry.PackedOffset
import gesture.PressScope
import gesture.PressScopeImpl
import interaction.InteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import r8.Ref as StateHolder
class LaunchObserver(
    val scope: CoroutineScope,
    val contextState: StateHolder,
    val spec: InteractionSource
) {

    suspend operator fun invoke(lock: PressScope, value: PackedOffset) {
        val position = value.packedValue
        // The start task is launched, not awaited, so it runs alongside the wait for release
        // below.
        scope.launch(
            block = PressStartTask(contextState, position, spec, null, 0) as suspend CoroutineScope.() -> Unit
        )
        // wait for the press to end, then report how it ended
        val released = (lock as PressScopeImpl).awaitRelease()
        scope.launch(
            block = PressEndTask(contextState, released, spec, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
