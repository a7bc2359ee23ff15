// Stands in for androidx.compose.runtime.snapshotFlow: re-reads the block after each state write.
package androidx.compose.runtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Counts state writes; snapshotFlow collectors re-read on each change. */
object SnapshotWrites {
    @JvmField
    val count = MutableStateFlow(0L)
}

fun <T> snapshotFlow(block: () -> T): Flow<T> =
    SnapshotWrites.count.map { block() }.distinctUntilChanged()
