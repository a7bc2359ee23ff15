package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

object DetailWidgets {
    /**
     * A commit page's title: the title, repo and icon slots in a row (tapping it runs [onToggle]
     * when [validHash]); while [detail] is on, the [path] and then one line per entry of [items],
     * tapping one hands it to [onItem].
     */
    @JvmStatic
    fun detailTitle(
        detail: v0.y0_2<Any?>, modifier: Any?, path: String, items: z0.b_2, onDismiss: sb.a_2, colors: Any?,
        title: d1.i_2, repo: d1.i_2, icon: d1.i_2, trailing: d1.i_2, onBack: sb.l_2, setPath: sb.l_2, onItem: sb.l_2,
        onToggle: sb.a_2, validHash: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        Column {
            Row(Modifier.clickable(enabled = validHash) { onToggle.invoke() }) {
                invokeComposable(title)
                invokeComposable(repo)
                invokeComposable(icon)
            }
            if (detail.value == true) {
                if (path.isNotEmpty()) Text(path)
                for (item in items) Text(item.toString(), Modifier.clickable { onItem.invoke(item) })
            }
        }
    }
}
