package app.ui2

import androidx.compose.material3.Text

/** A dialog's text: what [state] holds, shown while [enabled]. */
class ContentSlot(val state: r8.b_2<*>, val enabled: Boolean, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (enabled) Text(state.value?.toString() ?: "")
        return Unit
    }
}
