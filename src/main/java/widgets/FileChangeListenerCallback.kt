package widgets

import androidx.compose.runtime.MutableState

/** A watched file changed: runs [onChange] while the listener state is still set. */
class FileChangeListenerCallback(private val listener: MutableState<Any?>, private val onChange: () -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (listener.value != null) onChange() else null
}
