/*
 * Draws a page column: a title row, a header, an inner column of item rows followed by content,
 * then footer and overlay; each null modifier falls back to a plain Modifier.
 */
package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** A titled page: header, the items (tapping one hands it to onSelect), content, footer and overlay slots. */
object ScreenContent {
    @JvmStatic
    fun render(
        modifier: h1.r_2?, contentModifier: h1.r_2?, onSelect: sb.l_2?, items: List<*>?, selectedIndex: v0.d1_2?, state: Any?,
        header: sb.p_2?, footer: sb.p_2?, content: sb.p_2?, overlay: sb.p_2?, icon: u1.f_2?, title: String?, subtitle: sb.p_2?, actions: sb.p_2?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        Column(modifier ?: Modifier) {
            Row {
                // A null or empty title is left out rather than drawn blank.
                if (!title.isNullOrEmpty()) Text(title)
                if (subtitle != null) invokeComposable(subtitle)
                if (actions != null) invokeComposable(actions)
            }
            if (header != null) invokeComposable(header)
            Column(contentModifier ?: Modifier) {
                // Null items draw no rows, yet the content slot below is still drawn.
                items?.forEachIndexed { index, item ->
                    Row(Modifier.clickable {
                        // The index is stored before onSelect runs; tapping the third row sets 2,
                        // and a null selectedIndex leaves only the callback.
                        selectedIndex?.intValue = index
                        onSelect?.invoke(item)
                    }) { Text(item.toString()) }
                }
                if (content != null) invokeComposable(content)
            }
            if (footer != null) invokeComposable(footer)
            if (overlay != null) invokeComposable(overlay)
        }
    }
}
