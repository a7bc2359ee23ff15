package style

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CommonModifiers {
    /** The room around a tappable text. */
    @JvmField
    val actionTextModifier: Modifier = Modifier.padding(5.dp)
}
