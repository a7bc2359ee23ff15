package app.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** Small containers the list dialogs draw their parts in. */
object WidgetKit {
    /** A row holding [content]. */
    @JvmStatic
    fun label(modifier: Any?, content: Any?, composer: Composer, changed: Int) {
        Row(modifier as? Modifier ?: Modifier) { invokeComposable(content) }
    }

    /** A column holding [content]. */
    @JvmStatic
    fun panel(content: Any?, composer: Composer, changed: Int) {
        Column { invokeComposable(content) }
    }
}
