/*
 * Gives the clean-up rows two shared material icons, a folder for storage paths and an info mark
 * for history.
 */
package app.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons under the clean-up rows. */
object SectionIcons {
    @JvmField
    val storagePaths: ImageVector = Icons.Filled.Folder

    @JvmField
    val history: ImageVector = Icons.Filled.Info
}
