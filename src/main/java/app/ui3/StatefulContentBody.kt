/*
 * Draws a detail row as a column: a tappable title and subtitle block, then, while state holds
 * true, a hint, one key and value line per map entry, and the body slot.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/**
 * A detail row's body: [title] and [subtitle] (a tap runs [onClick] when [enabled]); while [state] holds true,
 * [hint], the [values] one per line and the [body] content.
 */
class StatefulContentBody(
    @JvmField val enabled: Boolean, @JvmField val theme: app.notify.NotifyAction?, @JvmField val onChange: fn.FourArgFunction?,
    @JvmField val title: String?, @JvmField val body: fn.TwoArgFunction?, @JvmField val onSelect: fn.FourArgFunction?,
    @JvmField val selectable: Boolean, @JvmField val onClick: sb.a_2?, @JvmField val context: Context?, @JvmField val subtitle: String?,
    @JvmField val checked: Boolean, @JvmField val active: Boolean, @JvmField val values: Map<*, *>?, @JvmField val onValueChange: fn.OneArgFunction?,
    @JvmField val hint: String?, @JvmField val leadingContent: fn.ThreeArgFunction?, @JvmField val clipboard: h2.r1_2?,
    @JvmField val trailingContent: fn.ThreeArgFunction?, @JvmField val state: v0.y0_2<*>,
) : sb.p_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The second argument holds the change flags; a non-Int value fails the cast.
        val changed = p2 as Int
        // The column is drawn only when the composer's R call returns true, and otherwise U runs
        // on it; with flags 2, R receives 0 and false.
        if ((p1 as v0.q_2).R(changed and 1, changed and 3 != 2)) Column {
            // Tapping does nothing unless enabled is true and onClick is set.
            Column(if (enabled && onClick != null) Modifier.clickable { onClick.invoke() } else Modifier) {
                if (!title.isNullOrEmpty()) Text(title)
                if (!subtitle.isNullOrEmpty()) Text(subtitle)
            }
            if (state.value == true) {
                if (!hint.isNullOrEmpty()) Text(hint)
                // Lines follow the map's iteration order; an entry a to 1 shows as a: 1.
                values?.forEach { (key, value) -> Text("$key: $value") }
                if (body != null) invokeComposable(body)
            }
        } else p1.U()
        return Unit
    }
}
