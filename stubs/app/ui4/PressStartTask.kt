// Stands in for foundation's press-start task of a clickable: it emits the press and keeps it in the state.
package app.ui4

import interaction.InteractionSource
import interaction.Press
import kotlinx.coroutines.CoroutineScope
import r8.Ref

class PressStartTask(
    @JvmField val pressState: Ref,
    @JvmField val position: Long,
    @JvmField val source: InteractionSource,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = Press(position)
        source.emit(press)
        pressState.value = press
    }
}
