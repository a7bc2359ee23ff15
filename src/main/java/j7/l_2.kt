/*
 * Draws one padded section of a repo's sheet: an optional title above caller-supplied content.
 */
package j7

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A repo's sheet section. */
object l_2 {
    /** [text] over [content], padded by [padding]; [content] shows only when [enabled]. */
    @JvmStatic
    @Composable
    fun l(item: p7.c_2?, enabled: Boolean, text: String?, repo: k6.e_2?, padding: Float, content: d1.i_2?, composer: Composer, changed: Int) {
        // The padding is read as dp and applied on every side.
        Column(Modifier.padding(padding.dp)) {
            // Null or empty text draws no title, so the content sits at the top.
            if (!text.isNullOrEmpty()) Text(text)
            // Disabled or null content leaves just the title; invokeComposable draws the content
            // inside this column.
            if (enabled && content != null) invokeComposable(content)
        }
    }
}
