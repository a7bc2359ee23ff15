// Stands in for androidx.compose.ui.focus: requesters and focus state are carried, nothing takes focus.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.ValueElement

/**
 * Only flips a flag; freeFocus and captureFocus always succeed, while Compose can return false.
 */
open class FocusRequester {
    @JvmField var focused = false

    fun requestFocus() {
        focused = true
    }

    fun freeFocus(): Boolean {
        focused = false
        return true
    }

    fun captureFocus(): Boolean = true
}

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
    val isCaptured: Boolean
}

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = this then ValueElement("focusRequester", focusRequester)
fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = this then ValueElement("onFocusChanged", onFocusChanged)
fun Modifier.onFocusEvent(onFocusEvent: (FocusState) -> Unit): Modifier = this then ValueElement("onFocusEvent", onFocusEvent)
