/*
 * Draws one field as a row: an optional icon, then a column of name, path and label. Each text
 * line appears only when its string is non-empty.
 */
package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A field row in compiled form: name, path and label; tapping it runs [onClick] when enabled. */
object ComposeFieldKt {
    @JvmStatic
    fun render(
        name: String?, path: String?, sizeA: Long, sizeB: Long, enabled: Boolean, selected: Boolean, padding: z.w0_2?, icon: u1.f_2?,
        label: String?, weight: Float, onClick: Function0<*>?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // The row takes taps only when enabled is true and onClick is non-null; otherwise the
        // plain Modifier leaves it inert.
        Row(if (enabled && onClick != null) Modifier.clickable { onClick.invoke() } else Modifier) {
            if (icon != null) Icon(icon, null)
            Column {
                // Null and empty strings both drop their line, so a null path with a set name and
                // label shows two lines.
                if (!name.isNullOrEmpty()) Text(name)
                if (!path.isNullOrEmpty()) Text(path)
                if (!label.isNullOrEmpty()) Text(label)
            }
        }
    }
}
