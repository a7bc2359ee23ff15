// Stands in for Compose animation-core's Float.VectorConverter.
package app.animation

object VectorConverters {
    @JvmField
    val floatConverter = Any()
}
