package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.Icon

/** Fixed icon slots of the icon buttons. */
object IconSingletons {
    /** A folder icon. */
    @JvmField
    val iconContent = d1.i_2({ _: Any?, _: Any? -> Icon(Icons.Filled.Folder, "folder") }, false, -1096536113)
}
