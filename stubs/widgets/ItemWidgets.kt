// Stands in for material3's content-color/text-style wrapper (readable name ItemWidgets): the content shown as is.
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

object ItemWidgets {
    @JvmStatic
    fun ContentItem(color: Any?, style: Any?, modifier: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        invokeComposable(content)
    }
}
