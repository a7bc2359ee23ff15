package app.ui2

import androidx.compose.foundation.layout.Column
import app.diff.DiffStrategy

/**
 * The tile after the diff list (inside its selection container): the title, tapping it runs onTap,
 * and while there is more to load the footer text, tapping it runs onLongPress.
 */
class TileContent(
    private val isEnabled: Boolean, itemModel: DiffStrategy, private val key: String, private val subtitle: String,
    textStyle: f1.r_2, colorScheme: v0.d1_2, valueState: v0.y0_2<Any?>, flagState: v0.y0_2<Any?>,
    onValueChange: Function2<*, *, *>, onFocusChange: Function2<*, *, *>, onDismiss: Function2<*, *, *>,
    private val onTap: Function0<*>, content: Function4<*, *, *, *, *>, private val onLongPress: Function0<*>,
) : (v0.q_2, Int) -> Unit {
    override fun invoke(composer: v0.q_2, changed: Int) {
        Column {
            actionText(key, sb.a_2 { onTap() })
            if (isEnabled) actionText(subtitle, sb.a_2 { onLongPress() })
        }
    }
}
