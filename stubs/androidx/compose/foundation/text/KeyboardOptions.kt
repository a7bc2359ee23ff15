// Stands in for androidx.compose.foundation.text's keyboard options and actions (carried values).
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * This holds only four options, fewer than the library's class.
 */
open class KeyboardOptions(
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: KeyboardType = KeyboardType.Unspecified,
    val imeAction: ImeAction = ImeAction.Unspecified,
) {
    companion object {
        val Default = KeyboardOptions()
    }
}

interface KeyboardActionScope {
    fun defaultKeyboardAction(imeAction: ImeAction)
}

open class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onPrevious: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
) {
    companion object {
        val Default = KeyboardActions()
    }
}

fun KeyboardActions(onAny: KeyboardActionScope.() -> Unit): KeyboardActions =
    KeyboardActions(onAny, onAny, onAny, onAny, onAny, onAny)
