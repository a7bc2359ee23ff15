package app.lists

import androidx.compose.runtime.snapshots.SnapshotStateList

/** The entries the path card offers under its text field. */
object ListsHolder {
    @JvmField
    val itemList = SnapshotStateList<String>()
}
