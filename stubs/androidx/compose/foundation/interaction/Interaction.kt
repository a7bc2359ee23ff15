// Stands in for androidx.compose.foundation.interaction: sources carry interactions nobody emits here.
package androidx.compose.foundation.interaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.MutableSharedFlow

interface Interaction

interface InteractionSource {
    val interactions: kotlinx.coroutines.flow.Flow<Interaction>
}

class MutableInteractionSource : InteractionSource {
    override val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)
    suspend fun emit(interaction: Interaction) = interactions.emit(interaction)
    fun tryEmit(interaction: Interaction): Boolean = interactions.tryEmit(interaction)
}

private class FalseState : State<Boolean> {
    override val value: Boolean get() = false
}

/**
 * Always false here, unlike the library, which turns true while a press is active.
 */
@Composable
fun InteractionSource.collectIsPressedAsState(): State<Boolean> = FalseState()

@Composable
fun InteractionSource.collectIsFocusedAsState(): State<Boolean> = FalseState()
