/*
 * Renders a labelled text field inside a padded, scroll-aware column, with a lineTag spacer for
 * index 0 above it and a fixed 30 dp gap below it. Label, placeholder and font size are read from
 * Compose state during composition, so a change to any of them recomposes the field. Each edit is
 * handed unchanged to onValueChange.
 */
package app.editor.focus

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts
import app.settings.SettingsStore as Settings
import app.ui.util2.Text
import app.util2.lineTag
import app.util2.scrollPadding

class LabeledTextField(
    private val layoutParams: PaddingValues,
    private val scrollState: ScrollState,
    private val label: MutableState<String>,
    private val placeholder: MutableState<String>,
    private val textFieldState: IntState,
    private val textColor: Color,
    private val onValueChange: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Padding comes from scrollPadding, which receives both the layout padding and the scroll
        // state.
        Column(modifier = scrollPadding(layoutParams, scrollState)) {
            Spacer(lineTag(Modifier, 0))
            Text(
                label = label.value,
                modifier = Modifier.padding(horizontal = 10.dp),
                placeholder = placeholder.value,
                textStyle = LocalTextStyle.current.copy(
                    color = textColor,
                    fontSize = textFieldState.intValue.sp,
                    // the editor font is skipped when the system font is preferred
                    fontFamily = if (Settings.current.editor.useDefaultFont) null else AppFonts.editorFont
                ),
                onValueChange = { onValueChange(it) }
            )
            Spacer(Modifier.height(30.dp))
        }
    }
}
