// Stands in for a filter's view model: its source flow and the latest value collected from it.
package favorites

import kotlinx.coroutines.flow.Flow

class FilterModel(@JvmField val source: Source) {
    @JvmField
    var latest: Any? = null

    class Source(@JvmField val flow: Flow<Any?>)
}
