// Stands in for material3's Typography as the compiled content reads it: the one text style used.
package material

import androidx.compose.ui.text.TextStyle

class TypographySet(@JvmField val textStyle: TextStyle)
