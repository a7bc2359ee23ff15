// Stands in for a cached material icon (the lock) under the name the banner code imports.
package app.vectors

object LockIconHolder {
    @JvmField var lockIcon: androidx.compose.ui.graphics.vector.ImageVector? = null
}
