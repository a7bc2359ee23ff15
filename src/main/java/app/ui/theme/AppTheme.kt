package app.ui.theme

import android.content.Context
import android.content.res.Configuration
import appearance.ThemeColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's theme around [content]; dark where the system is in night mode. */
@Composable
fun AppTheme(context: Context, content: @Composable () -> Unit) {
    ThemeColors.isDarkTheme = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    MaterialTheme(content = content)
}
