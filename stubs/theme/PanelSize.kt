// Stands in for a material3 internal fixed size (readable name PanelSize).
package theme

object PanelSize {
    @JvmField
    val width: Float = 48f

    @JvmField
    val height: Float = 48f
}
