package app.ui3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A row on [modifier] whose texts can be selected. */
@Composable
fun SelectionRow(modifier: Modifier, content: @Composable RowScope.() -> Unit) {
    SelectionContainer { Row(modifier) { content() } }
}
