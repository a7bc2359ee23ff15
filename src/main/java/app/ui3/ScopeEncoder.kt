/*
 * Draws a list page as one column: a title row with optional back and refresh buttons, an optional
 * header, then one row per item.
 */
package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** A list page in compiled form: a title, the items (each through the item slots), back and refresh. */
object ScopeEncoder {
    @JvmStatic
    fun Column(
        title: String, items: List<*>, onItemClick: sb.l_2?, header: d1.i_2?, onItemLongClick: sb.l_2?, itemContent: sb.r_2?,
        trailingContent: sb.r_2?, contentPadding: z.w0_2?, onBack: sb.a_2?, onAction: sb.a_2?, onRefresh: sb.a_2?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        Column {
            Row {
                // Each button appears only when its callback is non-null.
                if (onBack != null) TextButton({ onBack.invoke() }) { Text("Back") }
                Text(title)
                if (onRefresh != null) TextButton({ onRefresh.invoke() }) { Text("Refresh") }
            }
            if (header != null) invokeComposable(header)
            // Rows are clickable only when onItemClick is set; a click passes the item itself, not
            // its index.
            items.forEachIndexed { index, item ->
                Row(if (onItemClick != null) Modifier.clickable { onItemClick.invoke(item) } else Modifier) {
                    // Without itemContent a row falls back to toString, so 42 shows "42" and a
                    // null item shows "null".
                    if (itemContent != null) itemContent.invoke(index, item, composer, 0) else Text(item.toString())
                    // Trailing content follows in the same row and gets the same index and item.
                    trailingContent?.invoke(index, item, composer, 0)
                }
            }
        }
    }
}
