// Stands in for the DisposableEffect results navigation returns (nothing to undo).
package m4

class v_2 : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() = Unit
}
