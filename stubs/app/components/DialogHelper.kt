// Stands in for material3's Text under the name the toggle slots import.
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object DialogHelper {
    @Composable
    fun Text(text: String, modifier: Modifier = Modifier, color: Color? = null) =
        androidx.compose.material3.Text(text, modifier, color = color)

    /** Text(text, ...) as compiled: composer, change flags and defaults mask last. */
    @JvmStatic
    fun text(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = r0.b6_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}
