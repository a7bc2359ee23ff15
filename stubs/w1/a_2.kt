// Stands in for androidx.compose.ui.graphics.painter.Painter under its machine name.
package w1

abstract class a_2 : androidx.compose.ui.graphics.painter.Painter()
