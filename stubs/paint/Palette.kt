// Stands in for the default icon fill colour (black).
package paint

import androidx.compose.ui.graphics.Color

object Palette {
    @JvmField
    val defaultColor = Color(0xFF000000L)
}
