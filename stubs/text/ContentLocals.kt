// Stands in for material3's ProvideContentColorTextStyle and the content-colour provider, in compiled form.
package text

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.text.TextStyle

object ContentLocals {
    /**
     * Provides style as given; material3 merges it into the current LocalTextStyle first.
     */
    @JvmStatic
    fun provideStyle(color: Long, style: TextStyle, content: Any?, composer: Composer, changed: Int) =
        CompositionLocalProvider(LocalContentColor provides o1.s_2(color), LocalTextStyle provides style) { invokeComposable(content) }

    @JvmStatic
    fun provideColor(color: Long, content: Any?, composer: Composer, changed: Int) =
        CompositionLocalProvider(LocalContentColor provides o1.s_2(color)) { invokeComposable(content) }
}
