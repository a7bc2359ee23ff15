// Stands in for the DisposableEffect result navigation-compose returns (nothing to undo).
package n4

class v_2 : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() = Unit
}
