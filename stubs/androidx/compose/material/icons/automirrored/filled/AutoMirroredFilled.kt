// Stands in for androidx.compose.material.icons.automirrored.filled: placeholder vectors named after the icons.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each getter returns a placeholder from Icons.named, not the library's drawn vector.
 */
val Icons.AutoMirrored.Filled.ArrowBack: ImageVector get() = Icons.named("AutoMirrored.Filled.ArrowBack")
val Icons.AutoMirrored.Filled.ArrowForward: ImageVector get() = Icons.named("AutoMirrored.Filled.ArrowForward")
val Icons.AutoMirrored.Filled.List: ImageVector get() = Icons.named("AutoMirrored.Filled.List")
val Icons.AutoMirrored.Filled.Send: ImageVector get() = Icons.named("AutoMirrored.Filled.Send")
