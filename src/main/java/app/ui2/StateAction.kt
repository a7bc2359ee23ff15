package app.ui2

import androidx.compose.runtime.MutableState

/** A click handler on a flag [state]: kind 29 (a toggle row) flips it, every other kind turns it on. */
class StateAction(val state: MutableState<*>, val kind: Int) : sb.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val flag = state as MutableState<Any?>
        flag.value = if (kind == 29) flag.value != true else true
        return Unit
    }
}
