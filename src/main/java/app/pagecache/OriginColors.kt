package app.pagecache

import androidx.compose.ui.graphics.Color

/** The gutter bar of a line added ([newDark]/[newLight]) or changed since the file was read. */
object OriginColors {
    val newDark = Color(0xFF2E7D32)
    val newLight = Color(0xFF81C784)
    val updatedDark = Color(0xFF1565C0)
    val updatedLight = Color(0xFF64B5F6)
}
