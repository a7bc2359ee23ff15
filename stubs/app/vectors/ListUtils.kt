// Stands in for the material FontDownloadOff icon's cache under the name the toggle slots import.
package app.vectors

import androidx.compose.ui.graphics.vector.ImageVector

object ListUtils {
    @JvmField var cachedFontDownloadOff: ImageVector? = null
}
