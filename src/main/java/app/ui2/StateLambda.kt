package app.ui2

import androidx.compose.runtime.MutableState

/** Reads (kind 17) or sets (every other kind) the value of [state]. */
@Suppress("UNCHECKED_CAST")
class StateLambda(val state: Any?, val kind: Int) : () -> Any?, (Any?) -> Any? {
    override fun invoke(): Any? = (state as MutableState<Any?>).value

    override fun invoke(value: Any?): Any? {
        (state as MutableState<Any?>).value = value
        return Unit
    }
}
