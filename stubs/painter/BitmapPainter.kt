// Stands in for androidx.compose.ui.graphics.painter.BitmapPainter under the name the image code imports.
package painter

typealias BitmapPainter = androidx.compose.ui.graphics.painter.BitmapPainter
