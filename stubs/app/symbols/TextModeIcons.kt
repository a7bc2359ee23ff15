// Stands in for material icons under the name the editor toggles import (placeholders named after them).
package app.symbols

import androidx.compose.material.icons.Icons

object TextModeIcons {
    @JvmStatic fun previewIcon(): u1.f_2 = Icons.named("Filled.Preview") as u1.f_2
}
