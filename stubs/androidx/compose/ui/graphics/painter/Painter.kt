// Stands in for androidx.compose.ui.graphics.painter.Painter: an image that is never drawn.
package androidx.compose.ui.graphics.painter

abstract class Painter {
    open val intrinsicSize: androidx.compose.ui.geometry.Size get() = androidx.compose.ui.geometry.Size.Unspecified
}

/** A painter of a bitmap (the packed size is carried). */
class BitmapPainter(val image: Any?, val size: Long = 0L) : w1.a_2() {
    var filterQuality: Int = 1
}
