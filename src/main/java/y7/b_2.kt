package y7

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.ui.theme.AppTheme

/** AppTheme as the compiled callers call it (a): the theme around [content]. */
object b_2 {
    @JvmStatic
    fun a(context: Context, content: Any?, composer: Composer, changed: Int) {
        AppTheme(context) { invokeComposable(content) }
    }
}
