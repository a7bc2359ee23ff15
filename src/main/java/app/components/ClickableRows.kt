package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** Rows that run an action when tapped. */
object ClickableRows {
    /** A row of [content] (it takes the row scope); tapping it runs [onClick]. */
    @JvmStatic
    fun clickableItem(onClick: () -> Any?, content: d1.i_2, composer: Composer, changed: Int) {
        Row(Modifier.clickable { onClick() }) { invokeComposable(content, this) }
    }
}
