// Stands in for material icons under the name the editor toggles import (placeholders named after them).
package app.glyphs

import androidx.compose.material.icons.Icons

object FontIcons {
    @JvmField var cachedFontDownload: androidx.compose.ui.graphics.vector.ImageVector? = null
    @JvmStatic fun passwordIcon(): u1.f_2 = Icons.named("Filled.Password") as u1.f_2
}
