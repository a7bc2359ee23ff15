package widgets

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/** A page body of one card showing its state's value. */
object CardLayout {
    /** The value; tapping it runs onClick. */
    @JvmStatic
    fun render(padding: z.w0_2?, state: v0.y0_2<*>, onClick: sb.a_2?, composer: v0.q_2, changed: Int) =
        renderWithActions(padding, state, onClick, null, null, composer, changed)

    /** The value; a tap runs onClick, a long tap onLongClick. */
    @JvmStatic
    fun renderWithActions(padding: z.w0_2?, state: v0.y0_2<*>, onClick: sb.a_2?, onLongClick: sb.a_2?, scroll: u.n1_2?, composer: v0.q_2, changed: Int) {
        Column {
            Text(state.value?.toString() ?: "", Modifier.combinedClickable(onLongClick = { onLongClick?.invoke() }) { onClick?.invoke() })
        }
    }
}
