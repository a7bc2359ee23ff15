package app.ui3

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object IconComponents {
    /** An icon button: [icon] described by [label], running [onClick]. */
    @JvmStatic
    @Composable
    fun IconAction(icon: u1.f_2, label: String, tint: Any?, modifier: h1.r_2, iconSize: Float, enabled: Boolean, color: Long, onClick: sb.a_2, composer: Composer, changed: Int, defaults: Int) {
        IconButton(onClick = { onClick.invoke() }, modifier = modifier, enabled = enabled || defaults and 32 != 0) {
            Icon(icon, label, Modifier)
        }
    }
}
