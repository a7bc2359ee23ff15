/*
 * Renders a dialog title as a function object: each call draws the current value of the state as
 * text, or empty text for null.
 */
package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState

/** A dialog header: the text [state] holds. */
class DialogHeader(val state: MutableState<Any?>, val color: Long, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Text(state.value?.toString() ?: "")
        return Unit
    }
}
