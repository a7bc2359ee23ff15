package app.theme

import androidx.compose.ui.text.font.FontFamily

object Fonts {
    /** The font used where the system font is not asked for. */
    @JvmField
    val defaultFont: FontFamily = FontFamily.Monospace
}
