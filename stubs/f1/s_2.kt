// Stands in for SnapshotStateList's readable record (e): c is the list as it is now.
package f1

import androidx.compose.runtime.snapshots.SnapshotStateList

object s_2 {
    class Record(@JvmField val c: List<Any?>)

    @JvmStatic
    fun e(list: SnapshotStateList<*>): Record = Record(list.toList())
}
