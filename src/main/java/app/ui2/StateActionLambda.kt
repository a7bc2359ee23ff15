package app.ui2

import androidx.compose.runtime.MutableState

/**
 * Small state actions picked by kind: 25 (no argument) flips the flag state; 5 (one argument)
 * keeps the record handed to it in the holder and puts the text into the state.
 */
class StateActionLambda(
    private val state: MutableState<*>, private val holder: r8.b_2<Any?>?, private val text: String?, private val kind: Int,
) : sb.a_2, sb.l_2 {
    constructor(state: MutableState<*>, kind: Int) : this(state, null, null, kind)

    override fun invoke(): Any? {
        (state as MutableState<Any?>).value = state.value != true
        return db.c0_2.a
    }

    override fun invoke(value: Any?): Any? {
        holder?.value = value
        (state as MutableState<Any?>).value = text
        return db.c0_2.a
    }
}
