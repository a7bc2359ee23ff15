// Stands in for material3's ProvideContentColorTextStyle as another compiled call site spells it.
package text

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

object ContentStyle {
    @JvmStatic
    fun provide(color: Long, style: TextStyle, content: Any?, composer: Composer, changed: Int) =
        ContentLocals.provideStyle(color, style, content, composer, changed)
}
