package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

object SearchWidgets {
    /** The filter bar while [visible] is on: the query typed so far, then the bar's [content]. */
    @JvmStatic
    fun filterTextField(
        visible: v0.y0_2<Any?>, sheetState: r0.c5_2, query: String, readOnly: Boolean, modifier: Any?, changed: Int,
        content: Any?, composer: Composer, changed1: Int,
    ) {
        if (visible.value != true) return
        Row {
            Text(query)
            invokeComposable(content)
        }
    }
}
