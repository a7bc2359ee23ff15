// Stands in for a merged predicate lambda; kind 2 holds once the recomposer has shut down.
package handlers

import frames.RecomposeState

class FlowPredicateTask(@JvmField val kind: Int, @JvmField val captured: Any?, @JvmField val index: Int) :
    suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = value == RecomposeState.SHUT_DOWN
}
