// Stands in for material3's ButtonDefaults.MinWidth and MinHeight (readable name ButtonSize).
package theme

object ButtonSize {
    @JvmField
    val minWidth: Float = 58f

    @JvmField
    val minHeight: Float = 40f
}
