package app.ui3

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Notice panels and banners: a row with an icon, a title and a description. */
object PanelHost {
    /** A banner row; tapping it hands [title] to [onDismiss]. */
    @JvmStatic
    fun drawRow(title: String, description: String, icon: u1.f_2?, color: Long, modifier: h1.r_2?, onDismiss: sb.l_2?, composer: Composer, changed: Int) {
        val base: Modifier = modifier ?: Modifier
        Row(if (onDismiss != null) base.clickable { onDismiss.invoke(title) } else base) {
            Icon(icon, null)
            Column {
                Text(title)
                if (description.isNotEmpty()) Text(description)
            }
        }
    }
    /** A notice panel: [title], [description] and, when given, [link] (tapping it opens the link). */
    @JvmStatic
    fun drawPanel(title: String, description: String?, context: Context?, link: String?, timeoutMillis: Long, icon: u1.f_2?, modifier: h1.r_2?, contentModifier: h1.r_2?, composer: Composer, changed: Int, defaults: Int) {
        Column(modifier ?: Modifier) {
            Row {
                if (icon != null) Icon(icon, null)
                Text(title)
            }
            Column(contentModifier ?: Modifier) {
                if (!description.isNullOrEmpty()) Text(description)
                if (!link.isNullOrEmpty()) Text(link, Modifier.clickable {
                    context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                })
            }
        }
    }
}
