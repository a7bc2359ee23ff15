package theme

import androidx.compose.ui.graphics.Color

/** The gutter bar of a line accepted from our side or theirs of a conflict. */
object MergeColors {
    val oursDark = Color(0xFF00897B)
    val oursLight = Color(0xFF80CBC4)
    val theirsDark = Color(0xFF8E24AA)
    val theirsLight = Color(0xFFCE93D8)
}
