// Stands in for a Compose container taking a modifier and content (g6.r0_2.o): a box of the content.
package g6

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

object r0_2 {
    @JvmStatic
    fun o(modifier: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        Box(modifier as? Modifier ?: Modifier) { invokeComposable(content) }
    }
}
