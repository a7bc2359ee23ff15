// Stands in for a library object that the initial-value factories read only to have it initialized.
package app.ui2

object CameraView {
    @JvmField
    val size: Float = 0f
}
