// Stands in for androidx.compose.material3's theme locals and Icon.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier

/** The text style in force; the stand-in shows no styles, so its default is null. */
@JvmField
val LocalTextStyle: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }

@Composable
fun Icon(
    imageVector: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Any? = null,
) = Material.icon(contentDescription, modifier)
