// Stands in for the padded page container (t3.K) the scaffold bodies are drawn in, and the divider (t3.u).
package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

object t3 {
    @JvmStatic
    fun K(padding: PaddingValues, isShowing: Function0<Any?>, modifier: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        Box((modifier as? Modifier ?: Modifier).padding(padding)) { invokeComposable(content) }
    }

    /** HorizontalDivider(modifier, thickness, color). */
    @JvmStatic
    fun u(modifier: Any?, thickness: Float, color: Long, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        androidx.compose.material3.HorizontalDivider(modifier as? Modifier ?: Modifier)
    }
}
