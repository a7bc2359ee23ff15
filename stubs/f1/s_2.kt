// Stands in for SnapshotStateList's readable record (e): c is the list as it is now; and for the Snapshot companion's current snapshot (d) and non-observable switch (g, j).
package f1

import androidx.compose.runtime.snapshots.SnapshotStateList

object s_2 {
    class Record(@JvmField val c: List<Any?>)

    @JvmStatic
    fun e(list: SnapshotStateList<*>): Record = Record(list.toList())

    @JvmStatic
    fun e(list: List<*>): Record = Record(list.toList())

    /** A thread's snapshot: e its read observer. */
    class Snapshot {
        fun e(): ((Any) -> Unit)? = null
    }

    /** The thread's current snapshot; there is none outside a composition. */
    @JvmStatic
    fun d(): Snapshot? = null

    /** Makes the snapshot current without observing reads; the snapshot it replaces. */
    @JvmStatic
    fun g(snapshot: Snapshot?): Snapshot? = snapshot

    /** Undoes g. */
    @JvmStatic
    fun j(snapshot: Snapshot?, previous: Snapshot?, observer: ((Any) -> Unit)?) {
    }
}
