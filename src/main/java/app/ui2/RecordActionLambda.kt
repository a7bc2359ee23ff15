package app.ui2

import androidx.compose.runtime.MutableState

/**
 * A record row's tap: the record at [index] goes into [holder], [state] turns on, and [onOpen]
 * gets the record; [onClose] is kept for the record's dialog.
 */
class RecordActionLambda(
    private val state: MutableState<Any?>, private val index: Int, private val holder: r8.b_2<Any?>, private val items: List<*>,
    private val onOpen: (Any?) -> Any?, private val onClose: (Any?) -> Any?, private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(record: Any?): Any? {
        holder.value = items.getOrNull(index) ?: record
        state.value = true
        return onOpen(holder.value)
    }
}
