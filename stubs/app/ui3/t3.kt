// Stands in for the padded page container (t3.K) the scaffold bodies are drawn in: a box inside the padding.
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
}
