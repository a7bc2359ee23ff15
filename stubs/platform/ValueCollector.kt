// Stands in for a merged flow-collector lambda: kind 0 hands values to a window state source, 1 to a cursor controller, 2 to an indication target.
package platform

import cursor.CursorController
import focus.IndicationTarget
import kotlinx.coroutines.flow.FlowCollector

class ValueCollector(@JvmField val target: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as WindowStateSource).update(value)
            1 -> (target as CursorController).onChange(value)
            else -> (target as IndicationTarget).onInteraction(value)
        }
    }
}
