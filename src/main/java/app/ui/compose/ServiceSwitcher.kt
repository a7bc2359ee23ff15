package app.ui.compose

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.callbacks.AppContext
import app.service.HttpService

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

/** Starts the http service when its server is off, else stops it. */
fun toggleService(context: Context) {
    AppContext.init(context)
    if (HttpService.isHttpServerRunning()) {
        HttpService.stopHttpService(context)
    } else {
        HttpService.startHttpService(context)
    }
}
