// Stands in for androidx.compose.ui.graphics.drawscope: the scope draw blocks are written against (never run).
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

interface DrawScope : androidx.compose.ui.unit.Density {
    val size: Size
    val layoutDirection: androidx.compose.ui.unit.LayoutDirection
    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f)
    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = 0f, alpha: Float = 1f)
}

interface ContentDrawScope : DrawScope {
    fun drawContent()
}
