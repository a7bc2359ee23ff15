package app.ui.util2

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** An icon, with [text] beside it when not empty, that answers a click and a long click. */
@Composable
fun LongClickIconButton(
    text: String,
    icon: ImageVector,
    contentDescription: String?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Row(modifier = modifier.combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick)) {
        Icon(icon, contentDescription)
        if (text.isNotEmpty()) Text(text)
    }
}
