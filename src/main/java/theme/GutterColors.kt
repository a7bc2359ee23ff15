package theme

import androidx.compose.ui.graphics.Color

/** The editor's line-number gutter and the focused line, in dark and light themes. */
object GutterColors {
    val backgroundDark = Color(0xFF1E1E1E)
    val backgroundLight = Color(0xFFF0F0F0)
    val numberDark = Color(0xFF6E6E6E)
    val numberLight = Color(0xFF9E9E9E)
    val numberFocusedDark = Color(0xFFE0E0E0)
    val numberFocusedLight = Color(0xFF212121)
    val focusedDark = Color(0x33FFFFFF)
    val focusedLight = Color(0x1A000000)
}
