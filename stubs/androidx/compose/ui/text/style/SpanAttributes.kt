// Stands in for androidx.compose.ui.text.style's BaselineShift and TextGeometricTransform.
package androidx.compose.ui.text.style

class BaselineShift(val multiplier: Float)

class TextGeometricTransform(val scaleX: Float = 1f, val skewX: Float = 0f)
