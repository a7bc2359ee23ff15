// Stands in for material3's Icon under the name the toggle slots import.
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object ContextMenuDialog {
    @Composable
    fun Icon(icon: ImageVector?, contentDescription: String?, tint: Color = Color.Unspecified) =
        androidx.compose.material3.Icon(icon, contentDescription, tint = tint)
}
