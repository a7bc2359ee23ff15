// Stands in for Coil's default size (the original size).
package image

object ImageDefaults {
    @JvmField
    val SIZE: Any? = null
}
