package app.fonts

import androidx.compose.ui.text.font.FontFamily

/** The fonts the editor draws with. */
object AppFonts {
    /** Lines and line numbers: fixed width, so columns line up. */
    val editorFont: FontFamily = FontFamily.Monospace
}
