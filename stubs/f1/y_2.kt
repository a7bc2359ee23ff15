// Stands in for androidx.compose.runtime.snapshots.StateListIterator: the list iterator of a snapshot list.
package f1

class y_2<T>(private val iterator: MutableListIterator<T>) : MutableListIterator<T> by iterator
