@file:JvmName("EditorBarKt")

package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The editor's bar: its label over the state's text, then one tappable entry per item, which
 * hands the item to onItemClick.
 */
fun EditorBar(
    text: v0.y0_2<*>, padding: z.w0_2, title: Any?, items: List<*>, onItemClick: sb.l_2, label: String,
    onAction: sb.l_2, onBack: sb.l_2, onDismiss: sb.l_2, onEdit: sb.l_2, onValue: sb.l_2, composer: Composer, key: Int,
) {
    Column {
        Text(label)
        Text(text.value?.toString().orEmpty())
        Row {
            for (item in items) Text(item.toString(), Modifier.clickable { onItemClick.invoke(item) })
        }
    }
}
