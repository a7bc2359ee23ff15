// Stands in for the theme's colour local under the name the toggle slots import; its tint is the colour scheme's error colour.
package app.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object LocalAppColors {
    class Colors(@JvmField val tint: Color)

    val current: Colors
        @Composable get() = Colors(MaterialTheme.colorScheme.error)
}
