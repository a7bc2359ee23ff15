// Stands in for material3 internal content wrappers (readable name Widgets): the content shown as is.
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

object Widgets {
    @JvmStatic
    fun renderPrimary(content: Any?, composer: Composer, changed: Int) {
        invokeComposable(content)
    }

    @JvmStatic
    fun renderSecondary(content: Any?, composer: Composer, changed: Int) {
        invokeComposable(content)
    }
}
