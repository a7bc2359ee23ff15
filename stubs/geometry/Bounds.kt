// Stands in for Compose's Rect.
package geometry

class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)
