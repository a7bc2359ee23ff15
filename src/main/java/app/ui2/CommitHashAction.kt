package app.ui2

import androidx.compose.runtime.MutableState

/** Kind 1: puts the entered [hash] in [state] once the action it is handed to runs it. */
class CommitHashAction(private val state: MutableState<*>, private val hash: String, private val third: Any?, private val fourth: Any?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        (state as MutableState<Any?>).value = hash
        return Unit
    }
}
