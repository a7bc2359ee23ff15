// Stands in for androidx.compose.material3's theme locals and Icon.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier

/** The text style in force. */
@JvmField
val LocalTextStyle: ProvidableCompositionLocal<androidx.compose.ui.text.TextStyle> = staticCompositionLocalOf { androidx.compose.ui.text.TextStyle() }

@Composable
fun Icon(
    imageVector: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Any? = null,
) = Material.icon(contentDescription, modifier)
