// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList: a list whose every change
// schedules one recomposition.
package androidx.compose.runtime.snapshots

open class SnapshotStateList<T> : AbstractMutableList<T>(), RandomAccess {
    private val items = ArrayList<T>()

    override val size: Int get() = items.size
    /**
     * Reading records nothing here, unlike Compose, where a read inside a snapshot observer
     * subscribes the reader to later changes of the list.
     */
    override fun get(index: Int): T = items[index]

    override fun add(index: Int, element: T) {
        items.add(index, element)
        v0.q_2.stateWritten()
    }

    override fun removeAt(index: Int): T {
        val removed = items.removeAt(index)
        v0.q_2.stateWritten()
        return removed
    }

    override fun set(index: Int, element: T): T {
        val old = items.set(index, element)
        if (old != element) v0.q_2.stateWritten()
        return old
    }

    override fun clear() {
        if (items.isEmpty()) return
        items.clear()
        v0.q_2.stateWritten()
    }

    override fun listIterator(): MutableListIterator<T> = f1.y_2(super.listIterator())

    override fun listIterator(index: Int): MutableListIterator<T> = f1.y_2(super.listIterator(index))

    /** A copy of the items as they are now. */
    fun toList(): List<T> = ArrayList(items)
}
