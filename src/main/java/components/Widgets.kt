package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Small widgets of the dialog bodies, in compiled form. */
object Widgets {
    /** A tappable text; the tap comes with [modifier]. */
    @JvmStatic
    fun LinkText(
        text: String, maxLines: Int, overflow: Int, fontWeight: Any?, style: Any?, color: Long, fontSize: Long, modifier: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = Text(text, modifier as? Modifier ?: Modifier)

    /** The color a setting holds, as its value. */
    @JvmStatic
    fun ColorSample(modifier: Any?, color: Long, composer: Composer, changed: Int) =
        Text("#" + java.lang.Long.toHexString(color), modifier as? Modifier ?: Modifier)

    /** A color setting with no color set. */
    @JvmStatic
    fun NoColorSample(modifier: Any?, composer: Composer, changed: Int) = Text("-", modifier as? Modifier ?: Modifier)

    /** A switch showing [checked]: turning it off runs [onOff], turning it on runs [onOn]. */
    @JvmStatic
    fun ToggleRow(checked: Boolean, onOff: () -> Unit, modifier: Any?, onOn: () -> Unit, composer: Composer, changed: Int) {
        Row((modifier as? Modifier ?: Modifier).clickable { if (checked) onOff() else onOn() }) {
            Switch(checked = checked, onCheckedChange = { if (it) onOn() else onOff() })
        }
    }
}
