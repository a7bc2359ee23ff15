// Stands in for a material3 internal panel layout (readable name PanelLayout): its padding and its content.
package material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

object PanelLayout {
    @JvmField
    val padding: Float = 16f

    @JvmStatic
    fun panel(content: Any?, composer: Composer, changed: Int) {
        invokeComposable(content)
    }
}
