package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Screen pieces for settings-like rows: titled rows, toggles, sized boxes. */
object ResourceUtils {
    /** A list item's text as its row shows it. */
    @JvmStatic
    fun toDisplayText(text: String): String = text

    /** A square box whose side is the int state's value, or [width] while it is unset. */
    @JvmStatic
    fun sized(state: v0.d1_2, width: Int, composer: Composer, changed: Int) {
        val side = state.intValue.takeIf { it > 0 } ?: width
        Box(Modifier.size(side.dp))
    }

    /** [icon] and [text] side by side, the text at [fontSize] sp in [textColor]. */
    @JvmStatic
    fun IconWithText(icon: androidx.compose.ui.graphics.vector.ImageVector, text: String, fontSize: Float, textColor: Long) {
        Icon(icon, text)
        Text(text, color = textColor, fontSize = fontSize)
    }

    /** The value [state] holds, as text. */
    @JvmStatic
    fun StateContent(state: androidx.compose.runtime.State<*>) {
        Text(state.value?.toString() ?: "")
    }

    /** A row with [title] over [subtitle] and an optional [icon]; tapping it runs [onClick] when enabled. */
    @JvmStatic
    fun drawTitled(title: String, subtitle: String?, padding: Any?, enabled: Boolean, selected: Boolean, icon: u1.f_2?, weight: Float, onClick: sb.a_2?, composer: Composer, changed: Int, defaults: Int) {
        Row(if (enabled && onClick != null) Modifier.clickable { onClick.invoke() } else Modifier) {
            if (icon != null) Icon(icon, null)
            Column {
                Text(title)
                if (!subtitle.isNullOrEmpty()) Text(subtitle)
            }
        }
    }

    /** A settings row: [name] and [description] with a switch; [onToggle] hears the new value. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ToggleItem(
        name: String, description: String?, icon: Any?, selected: Boolean, iconEnd: Any?, label: String?, supportingText: String?,
        startDelay: Long, duration: Long, enabled: Boolean, onToggle: Function1<*, *>?, onClick: sb.a_2?, tooltip: String?,
        prefix: Any?, suffix: Any?, onLongClick: sb.a_2?, onDismiss: sb.a_2?, onValueChange: Function1<*, *>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        Row(if (enabled && onClick != null) Modifier.clickable { onClick.invoke() } else Modifier) {
            if (icon != null) invokeComposable(icon)
            Column {
                Text(name)
                if (!description.isNullOrEmpty()) Text(description)
                if (!supportingText.isNullOrEmpty()) Text(supportingText)
            }
            Switch(selected, { (onToggle as Function1<Boolean, Any?>?)?.invoke(it) }, enabled = enabled)
            if (iconEnd != null) invokeComposable(iconEnd)
        }
    }
    /** [value]'s text beside a checkbox bound to [checked] (a tap flips it when [enabled]); the refs' values show below. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun bind(checked: v0.y0_2<*>, first: androidx.compose.runtime.MutableState<*>?, second: androidx.compose.runtime.MutableState<*>?, enabled: Boolean, value: k6.BitmaskValue?, composer: Composer, changed: Int) {
        Column {
            Row {
                androidx.compose.material3.Checkbox(checked = checked.value == true, onCheckedChange = { (checked as v0.y0_2<Any?>).value = it }, enabled = enabled)
                Text(value?.text() ?: "")
            }
            first?.value?.let { Text(it.toString()) }
            second?.value?.let { Text(it.toString()) }
        }
    }

    /** One line of text in a list. */
    @JvmStatic
    fun TextItem(text: String, composer: Composer, changed: Int) {
        Text(text)
    }
}
