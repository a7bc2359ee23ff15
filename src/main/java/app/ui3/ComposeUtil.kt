package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.vector.ImageVector

/** Shared page pieces in the compiled form their callers use. */
object ComposeUtil {
    /** The page frame: its content in a column. */
    @JvmStatic
    fun ScreenFrame(content: sb.p_2, composer: v0.q_2, changed: Int) {
        Column { content.invoke(composer, 1) }
    }

    /** [content] in a box. */
    @JvmStatic
    fun wrapContent(content: d1.i_2, composer: v0.q_2, changed: Int) {
        androidx.compose.foundation.layout.Box { content.invoke(composer, 1) }
    }

    /** [content] in a row on [modifier]. */
    @JvmStatic
    fun contentRow(modifier: Any?, content: d1.i_2, composer: v0.q_2, changed: Int) {
        Row(modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier) { content.invoke(composer, 1) }
    }

    /** A checkbox with its label; state holds the checked flag. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CheckRow(text: String, state: v0.y0_2<*>, enabled: Boolean, height: Float, modifier: Any?, composer: v0.q_2, changed: Int, defaults: Int) {
        Row {
            Checkbox(state.value as Boolean, { (state as v0.y0_2<Any?>).value = it }, enabled = if (defaults and 4 != 0) true else enabled)
            Text(text)
        }
    }

    /** An icon under a section row. */
    @JvmStatic
    fun SectionIcon(modifier: Any?, icon: ImageVector, composer: v0.q_2, changed: Int) {
        Icon(icon, null)
    }
}
