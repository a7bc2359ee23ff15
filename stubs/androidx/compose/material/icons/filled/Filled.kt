// Stands in for androidx.compose.material.icons.filled: placeholder vectors named after the icons.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each icon here is a placeholder from Icons.named, cached under its name and told apart only by
 * that name, whereas the library builds a drawn vector path for each icon.
 */
val Icons.Filled.Add: ImageVector get() = Icons.named("Filled.Add")
val Icons.Filled.ArrowBack: ImageVector get() = Icons.named("Filled.ArrowBack")
val Icons.Filled.Check: ImageVector get() = Icons.named("Filled.Check")
val Icons.Filled.Close: ImageVector get() = Icons.named("Filled.Close")
val Icons.Filled.Delete: ImageVector get() = Icons.named("Filled.Delete")
val Icons.Filled.Edit: ImageVector get() = Icons.named("Filled.Edit")
val Icons.Filled.Info: ImageVector get() = Icons.named("Filled.Info")
val Icons.Filled.Menu: ImageVector get() = Icons.named("Filled.Menu")
val Icons.Filled.MoreVert: ImageVector get() = Icons.named("Filled.MoreVert")
val Icons.Filled.PanToolAlt: ImageVector get() = Icons.named("Filled.PanToolAlt")
val Icons.Filled.Refresh: ImageVector get() = Icons.named("Filled.Refresh")
val Icons.Filled.Search: ImageVector get() = Icons.named("Filled.Search")
val Icons.Filled.Settings: ImageVector get() = Icons.named("Filled.Settings")
val Icons.Filled.ArrowDropDown: ImageVector get() = Icons.named("Filled.ArrowDropDown")
val Icons.Filled.CheckCircle: ImageVector get() = Icons.named("Filled.CheckCircle")
val Icons.Filled.ContentCopy: ImageVector get() = Icons.named("Filled.ContentCopy")
val Icons.Filled.Download: ImageVector get() = Icons.named("Filled.Download")
val Icons.Filled.Folder: ImageVector get() = Icons.named("Filled.Folder")
val Icons.Filled.Home: ImageVector get() = Icons.named("Filled.Home")
val Icons.Filled.KeyboardArrowDown: ImageVector get() = Icons.named("Filled.KeyboardArrowDown")
val Icons.Filled.KeyboardArrowUp: ImageVector get() = Icons.named("Filled.KeyboardArrowUp")
val Icons.Filled.Save: ImageVector get() = Icons.named("Filled.Save")
val Icons.Filled.Share: ImageVector get() = Icons.named("Filled.Share")
val Icons.Filled.Warning: ImageVector get() = Icons.named("Filled.Warning")
