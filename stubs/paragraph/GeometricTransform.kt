// Stands in for Compose's TextGeometricTransform.
package paragraph

data class GeometricTransform(val scaleX: Float = 1f, val skewX: Float = 0f)
