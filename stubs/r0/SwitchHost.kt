// Stands in for a material3 container under a machine package: its content in a column that runs onClick when tapped.
package r0

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

object SwitchHost {
    /** a(selected, onClick, modifier, color, shape, border, interaction, elevations, content) as compiled. */
    @JvmStatic
    fun a(
        selected: Boolean, onClick: sb.a_2?, modifier: Any?, color: Long, shape: Any?, border: Any?, interactionSource: Any?,
        tonalElevation: Float, shadowElevation: Float, padding: Float, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val base = modifier as? Modifier ?: Modifier
        Column(if (onClick != null) base.clickable { onClick.invoke() } else base) { invokeComposable(content) }
    }
}
