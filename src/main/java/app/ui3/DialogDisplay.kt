package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** Dialog rows and inputs in compiled form. */
object DialogDisplay {
    /** A column of [content] with [padding], spaced by [arrangement] and aligned by [alignment]. */
    @JvmStatic
    fun showAligned(padding: z.w0_2, arrangement: z.h, alignment: h1.d_2, content: Any?, composer: Composer, changed: Int) {
        Column(Modifier.padding(padding), arrangement, alignment) { invokeComposable(content, this) }
    }

    /** A settings input row: [title] over [value]; tapping it (when enabled) runs [onClick] to edit the value. */
    @JvmStatic
    fun displayInput(
        settings: app.settings.AppSettings?, title: String, value: String?, modifier: h1.r_2?, width: Float, enabled: Boolean, color: Long,
        onClick: Function0<*>?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val base: Modifier = modifier ?: Modifier
        Column(if (onClick != null) base.clickable(enabled = enabled) { onClick.invoke() } else base) {
            Text(title)
            if (!value.isNullOrEmpty()) Text(value)
        }
    }
}
