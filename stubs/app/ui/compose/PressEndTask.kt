// Stands in for foundation's press-end task of a clickable: it ends the kept press with a release or a cancel.
package app.ui.compose

import interaction.Cancel
import interaction.InteractionSource
import interaction.Press
import interaction.Release
import kotlinx.coroutines.CoroutineScope
import r8.Ref

class PressEndTask(
    @JvmField val pressState: Ref,
    @JvmField val released: Boolean,
    @JvmField val source: InteractionSource,
    @JvmField val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = pressState.value as Press? ?: return
        source.emit(if (released) Release(press) else Cancel(press))
        pressState.value = null
    }
}
