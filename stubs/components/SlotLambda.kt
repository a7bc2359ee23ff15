// Stands in for a compiled composable lambda that lays its row content out inside the padding.
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import layout.ContentPadding

class SlotLambda(@JvmField val kind: Int, @JvmField val padding: ContentPadding, @JvmField val content: Function3<*, *, *, *>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = Row(Modifier.padding(padding)) { invokeComposable(content, this) }
}
