/*
 * Draws a notification item's label as italic text. Mode 0 wraps it in a full-width, padded row
 * whose background follows the dark or light theme, and mode 1 draws only the text. The trimmed
 * label is cached on the label object, and the font follows the settings store.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.notify.NotifyItem
import app.theme.BaseColors
import app.theme.Fonts
import app.settings.SettingsStore
import app.theme.TextColors
import app.theme.ThemeState
import app.ui3.SelectionRow

class ComposableRowLambda(
    private val selectionItem: NotifyItem,
    private val fontSize: TextUnit,
    private val mode: Int
) {

    // mode 0 renders the list item, any other mode the row content
    @Composable
    operator fun invoke(scope: Any) {
        when (mode) {
            0 -> {
                val color = if (ThemeState.inDarkTheme) {
                    BaseColors.darkBackground
                } else {
                    BaseColors.lightBackground
                }
                SelectionRow(
                    Modifier
                        .background(color, RectangleShape)
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 10.dp)
                ) {
                    // The inner text is drawn by a second instance with the same item and size but
                    // mode 1, which receives the row's scope as its argument.
                    ComposableRowLambda(selectionItem, fontSize, 1)(this)
                }
            }
            else -> {
                val labelText = selectionItem.label
                // cachedText stays null until the label is first drawn. The raw text is then
                // trimmed once, so "  Build done \n" becomes "Build done", and stored for later
                // recompositions to reuse.
                var text = labelText.cachedText
                if (text == null) {
                    text = labelText.rawText.trim().toString()
                    labelText.cachedText = text
                }
                // A null fontFamily lets Text keep the font of its default style while the system
                // font setting is on.
                val fontFamily = if (SettingsStore.settings.fontSettings.useSystemFont) {
                    null
                } else {
                    Fonts.defaultFont
                }
                val textColor = if (ThemeState.inDarkTheme) {
                    TextColors.darkText
                } else {
                    TextColors.lightText
                }
                Text(
                    text = text,
                    color = textColor,
                    fontSize = fontSize,
                    fontStyle = FontStyle.Italic,
                    fontFamily = fontFamily
                )
            }
        }
    }
}
