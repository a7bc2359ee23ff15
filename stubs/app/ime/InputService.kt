// Stands in for Compose's TextInputService: it starts and stops sessions on the platform input service.
package app.ime

class InputService(@JvmField val platform: EditorSessionListener?) {
    @JvmField
    val sessionState = InputSessionState()

    fun startInput(value: TextFieldValue, options: TextFieldState) {
        platform?.startSession(value, options, null, null)
    }

    fun stopInput() {
        platform?.finish()
    }
}
