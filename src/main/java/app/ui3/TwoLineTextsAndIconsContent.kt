/*
 * Wraps an icon, a text, a font size and a text color as a four-argument callable that, when
 * invoked, draws them through ResourceUtils.IconWithText inside a Row.
 */
package app.ui3

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import ui.ComposeRouteKeys
import fn.FourArgFunction

public class TwoLineTextsAndIconsContent(private val icon: ImageVector, private val text: String, private val fontSize: Float, private val textColor: Long) : FourArgFunction {
    @Composable
    override fun invoke(scope: Any?, containerModifier: Any?, composer: Any?, changed: Any?): Any? {
        // The second argument must be a Modifier or the cast throws; the other three arguments are
        // ignored, and the vertical alignment comes from ComposeRouteKeys.rowAlignment.
        Row(modifier = containerModifier as Modifier, verticalAlignment = ComposeRouteKeys.rowAlignment) {
            ResourceUtils.IconWithText(icon = icon, text = text, fontSize = fontSize, textColor = textColor)
        }
        return Unit
    }
}
