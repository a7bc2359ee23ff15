// Stands in for androidx.compose.ui.graphics.SolidColor and the icon fill colour under the names the icon code imports.
package paint

typealias SolidBrush = o1.m0

object Palette {
    @JvmField val defaultColor: Long = o1.s_2.b
}
