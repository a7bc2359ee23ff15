// Stands in for Coil's AsyncImagePainter: its loader state and content scale, and how it wraps a drawable.
package image

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState

class ImagePainter(@JvmField val loaderState: MutableState<Any?>, @JvmField val contentScale: Any?) {
    fun toPainter(drawable: Drawable): Any = drawable
}
