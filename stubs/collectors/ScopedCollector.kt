// Stands in for a merged flow-collector lambda; kind 4 keeps each value in the filter model.
package collectors

import favorites.FilterModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ScopedCollector(@JvmField val kind: Int, @JvmField val model: FilterModel, @JvmField val scope: CoroutineScope) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        model.latest = value
    }
}
