// Stands in for androidx.compose.runtime's mutableStateListOf and toMutableStateList.
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.SnapshotStateList

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> =
    (f1.r_2() as SnapshotStateList<T>).also { it.addAll(elements) }

@Suppress("UNCHECKED_CAST")
fun <T> Collection<T>.toMutableStateList(): SnapshotStateList<T> =
    (f1.r_2() as SnapshotStateList<T>).also { it.addAll(this) }
