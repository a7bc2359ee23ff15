package toolbar

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import notify.NotifyState

/**
 * A page's top bar: the title of [notify] over its state's value; a tap on the value hands it to
 * onClick, a long tap to onLongClick, a double tap to onDoubleClick.
 */
object Toolbar {
    @JvmStatic
    fun show(notify: NotifyState, state: v0.y0_2<*>, onClick: sb.l_2?, onLongClick: sb.l_2?, onDoubleClick: sb.l_2?, composer: v0.q_2, changed: Int) {
        Column {
            if (notify.title.isNotEmpty()) Text(notify.title)
            Text(state.value?.toString() ?: "", Modifier.combinedClickable(
                onLongClick = { onLongClick?.invoke(state.value) },
                onDoubleClick = { onDoubleClick?.invoke(state.value) },
            ) { onClick?.invoke(state.value) })
        }
    }
}
