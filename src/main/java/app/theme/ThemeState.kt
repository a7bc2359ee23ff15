package app.theme

import android.content.res.Configuration
import app.callbacks.AppContext

/** Whether the app shows its dark look: it follows the system's night mode. */
object ThemeState {
    val inDarkTheme: Boolean
        get() = (AppContext.appContext?.resources?.configuration?.uiMode ?: 0) and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
