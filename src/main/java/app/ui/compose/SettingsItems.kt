package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The rows of the settings page, in the compiled form their callers use. */
object SettingsItems {
    /** A clickable row: [icon], then [title] over [desc] and the row's current [label]. */
    @JvmStatic
    fun settingsItem(color: Long, fontSize: Long, icon: u1.f_2, label: String, title: String, desc: String, onClick: () -> Unit, composer: Composer, changed: Int) {
        Row(Modifier.clickable { onClick() }) {
            Icon(icon, title)
            Column {
                Text(title)
                if (desc.isNotEmpty()) Text(desc)
                if (label.isNotEmpty()) Text(label)
            }
        }
    }
}
