package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Dialog rows and inputs in compiled form. */
object DialogDisplay {
    /** A settings input row: [title] over [value]; tapping it (when enabled) runs [onClick] to edit the value. */
    @JvmStatic
    fun displayInput(
        settings: app.settings.AppSettings?, title: String, value: String?, modifier: h1.r_2?, width: Float, enabled: Boolean, color: Long,
        onClick: Function0<*>?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val base: Modifier = modifier ?: Modifier
        Column(if (onClick != null) base.clickable(enabled = enabled) { onClick.invoke() } else base) {
            Text(title)
            if (!value.isNullOrEmpty()) Text(value)
        }
    }

    /** A switch showing [checked]; the row around it does the toggling. */
    @JvmStatic
    fun SwitchToggle(checked: Boolean) {
        Switch(checked = checked, onCheckedChange = null)
    }
}
