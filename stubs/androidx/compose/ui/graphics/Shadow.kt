// Stands in for androidx.compose.ui.graphics.Shadow.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

class Shadow(val color: Color = Color(0xFF000000.toInt()), val offset: Offset = Offset(0L), val blurRadius: Float = 0f)
