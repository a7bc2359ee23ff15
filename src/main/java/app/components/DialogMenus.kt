package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** A dialog's menu: its header and its rows, in compiled form. */
object DialogMenus {
    /** The menu's header row: [content]. */
    @JvmStatic
    fun header(modifier: h1.r_2?, content: d1.i_2, composer: Composer, changed: Int) {
        Row(modifier ?: Modifier) { invokeComposable(content, this) }
    }

    /** A menu row: [icon] (described by [description]) and [text]; tapping it runs [onClick] when [enabled]. */
    @JvmStatic
    fun menuItem(
        modifier: h1.r_2?, itemModifier: h1.r_2?, text: String, icon: u1.f_2?, description: String?, enabled: Boolean, trailing: Any?,
        selected: Boolean, colors: Any?, padding: Any?, iconSize: Float, interaction: Any?, onClick: () -> Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        Row((itemModifier ?: modifier ?: Modifier).clickable(enabled = enabled) { onClick() }) {
            if (icon != null) Icon(icon, description)
            Text(text)
        }
    }
}
