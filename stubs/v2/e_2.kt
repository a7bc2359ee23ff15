// Stands in for the font cache's key of a font (androidx.compose.ui.text.font.AsyncTypefaceCache.Key).
package v2

data class e_2(val font: Any?)
