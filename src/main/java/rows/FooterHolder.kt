package rows

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/**
 * The rows of a list, as its LazyColumn content: one per entry showing it as text, a tap handing
 * it to [onClick] and a long tap to [onLongClick]; then the [footer] rows. [onHeaderClick] belongs
 * to the header the list sits under (ListHeader).
 */
class FooterHolder(
    @JvmField val entries: List<*>,
    @JvmField val onClick: sb.l_2?,
    @JvmField val onLongClick: sb.l_2?,
    @JvmField val onHeaderClick: sb.a_2?,
    @JvmField val footer: sb.l_2?,
    @JvmField val flags: Int,
) : sb.l_2 {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        scope.items(entries) { entry ->
            Text(entry.toString(), Modifier.combinedClickable(onLongClick = { onLongClick?.invoke(entry) }) { onClick?.invoke(entry) })
        }
        footer?.invoke(scope)
        return Unit
    }
}
