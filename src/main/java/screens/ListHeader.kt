package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import rows.FooterHolder

/** A list under a header: the header (a text, or a composable slot), a tap on it runs onHeaderClick. */
object ListHeader {
    @JvmStatic
    fun show(header: Any?, entries: List<*>, onClick: sb.l_2?, onLongClick: sb.l_2?, onHeaderClick: sb.a_2?, footer: sb.l_2?, composer: v0.q_2, changed: Int) {
        Column {
            val modifier = Modifier.clickable { onHeaderClick?.invoke() }
            if (header is Function<*>) Column(modifier) { invokeComposable(header) } else Text(header?.toString() ?: "", modifier)
            val rows = FooterHolder(entries, onClick, onLongClick, onHeaderClick, footer, 0)
            LazyColumn { rows.invoke(this) }
        }
    }
}
