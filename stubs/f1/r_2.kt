// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList.
package f1

import androidx.compose.runtime.snapshots.SnapshotStateList

class r_2 : SnapshotStateList<Any?>()
