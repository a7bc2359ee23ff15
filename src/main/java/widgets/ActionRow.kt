package widgets

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/**
 * A page body showing its state's value: a tap runs onClick, a long tap onLongClick, a double tap
 * hands the value to onValue.
 */
object ActionRow {
    @JvmStatic
    fun render(padding: z.w0_2?, state: v0.y0_2<*>, onClick: sb.a_2?, onLongClick: sb.a_2?, scroll: u.n1_2?, onValue: sb.l_2?, composer: v0.q_2, changed: Int) {
        Column {
            Text(state.value?.toString() ?: "", Modifier.combinedClickable(
                onLongClick = { onLongClick?.invoke() },
                onDoubleClick = { onValue?.invoke(state.value) },
            ) { onClick?.invoke() })
        }
    }
}
