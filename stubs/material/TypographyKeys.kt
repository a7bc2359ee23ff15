// Stands in for material3's typography local and its token lookup; every token gives the default style.
package material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

object TypographyKeys {
    @JvmField val localTypography = staticCompositionLocalOf { TypographySet(TextStyle.Default) }

    @JvmStatic
    fun styleFor(token: Any?, composer: Composer): TextStyle = composer.consume(localTypography).textStyle
}
