// Stands in for androidx.compose.foundation.Image: shown as its description, like an icon.
package androidx.compose.foundation

import androidx.compose.material3.Material
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Draws nothing from the painter, only the description as text; the library draws the image.
 */
@Composable
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, alignment: Any? = null, contentScale: Any? = null, alpha: Float = 1f, colorFilter: Any? = null) =
    Material.text(contentDescription, modifier)

@Composable
fun Image(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, alignment: Any? = null, contentScale: Any? = null, alpha: Float = 1f, colorFilter: Any? = null) =
    Material.text(contentDescription ?: imageVector.name, modifier)
