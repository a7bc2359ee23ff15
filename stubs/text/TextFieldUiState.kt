// Stands in for Compose foundation's LegacyTextFieldState (readable name TextFieldUiState): focus, edit processor and callbacks.
package text

import text.input.InputSession

class TextFieldUiState(
    @JvmField val processor: Any?,
    @JvmField val onValueChange: Any?,
    @JvmField val onImeAction: Any?,
) {
    @JvmField
    var focused = false

    @JvmField
    var inputSession: InputSession? = null

    fun hasFocus(): Boolean = focused
}
