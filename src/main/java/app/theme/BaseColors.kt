package app.theme

import androidx.compose.ui.graphics.Color

/** Row backgrounds for the dark and the light look. */
object BaseColors {
    @JvmField
    val darkBackground: Color = Color(0x2B, 0x2B, 0x2B)

    @JvmField
    val lightBackground: Color = Color(0xF2, 0xF2, 0xF2)
}
