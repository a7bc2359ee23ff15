package y7

import android.content.Context
import androidx.compose.runtime.invokeComposable
import app.ui.theme.AppTheme

/** The app theme in the compiled form its callers use: a(context, content, composer, changed). */
object b_2 {
    @JvmStatic
    fun a(context: Context, content: Any?, composer: v0.q_2, changed: Int) {
        AppTheme(context) { invokeComposable(content) }
    }
}
