/*
 * Prepares the syncer for the system, then passes each non-null item to the processor one at a
 * time, in list order.
 */
package app.sync2

import app.data.repository.RepoRepository as RepoSyncer
import k6.e_2 as BitmaskValue
import k6.RemoteEntity

suspend fun processItems(
    syncer: RepoSyncer,
    system: BitmaskValue,
    items: ArrayList<RemoteEntity>,
    processor: ItemProcessor
) {
    syncer.prepare(system)
    for (index in 0 until items.size) {
        val item = items.getOrNull(index) ?: continue
        processor.process(item)
    }
}
