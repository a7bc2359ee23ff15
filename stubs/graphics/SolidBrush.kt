// Stands in for androidx.compose.ui.graphics' SolidColor, ImageBitmap and the icon fill colour under the names the icon code imports.
package graphics

typealias SolidBrush = o1.m0
typealias BitmapImage = androidx.compose.ui.graphics.AndroidImageBitmap

object ColorDefaults {
    @JvmField val fillColor: Long = o1.s_2.b
}
