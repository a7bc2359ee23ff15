package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A settings row: its content, then its switch; a click on the row runs onClick. */
@Composable
fun SettingsContentSwitcher(content: @Composable () -> Unit, switch: @Composable () -> Unit, onClick: () -> Unit) {
    Row(Modifier.clickable { onClick() }) {
        Column {
            content()
        }
        switch()
    }
}
