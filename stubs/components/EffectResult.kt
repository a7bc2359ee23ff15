// Stands in for the DisposableEffectResult a text field's effect returns; the field's teardown is not modelled.
package components

import androidx.compose.runtime.DisposableEffectResult

class EffectResult(@JvmField val target: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
