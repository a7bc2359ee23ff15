package app.ui2

import app.notify.DiffableItem

/**
 * Builds a suspend action that either sends all [items] as one batch, or hands the single
 * [item] at [index] to [onSingle] together with a callback that sends it through [onBatch].
 */
fun retryBatch(
    batched: Boolean,
    onBatch: suspend (List<Any?>) -> Unit,
    items: List<DiffableItem>,
    onSingle: suspend (Int, DiffableItem, suspend () -> Unit) -> Unit,
    index: Int,
    item: DiffableItem
): suspend () -> Unit = {
    if (batched) {
        // Only keys are sent, in the order of items.
        onBatch(items.map { it.key() })
    } else {
        // The callback sends just this item's key as a one-element batch; onSingle decides when to
        // run it.
        onSingle(index, item) { onBatch(listOf(item.key())) }
    }
}
