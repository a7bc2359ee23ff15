// Stands in for Compose animation-core's Float.VectorConverter (readable name Converters.floatConverter).
package animation

object Converters {
    @JvmField
    val floatConverter: (Float) -> Float = { it }
}
