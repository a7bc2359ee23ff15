package app.ui2

import androidx.compose.runtime.MutableState

/** Kind 3: the confirmed charset change: [state] takes [charset]. */
class CharsetUpdate(private val state: MutableState<String>, private val charset: String, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = charset
        return Unit
    }
}
