// Stands in for material3's Text under the name the toggle slots import.
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object DialogHelper {
    @Composable
    fun Text(text: String, modifier: Modifier = Modifier, color: Color? = null) =
        androidx.compose.material3.Text(text, modifier, color = color)
}
