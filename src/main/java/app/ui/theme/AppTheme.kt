package app.ui.theme

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's theme around [content]. */
@Composable
fun AppTheme(context: Context, content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
