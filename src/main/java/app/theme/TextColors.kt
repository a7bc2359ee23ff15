package app.theme

import androidx.compose.ui.graphics.Color

/** Text colors for the dark and the light look. */
object TextColors {
    @JvmField
    val darkText: Color = Color(0xDD, 0xDD, 0xDD)

    @JvmField
    val lightText: Color = Color(0x22, 0x22, 0x22)
}
