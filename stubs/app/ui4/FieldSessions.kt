// Stands in for foundation's TextFieldDelegate restartInput/onBlur: a focused field holds one input session.
package app.ui4

import app.ime.InputService
import app.ime.TextFieldState
import app.ime.TextFieldValue

object FieldSessions {
    fun startSession(service: InputService, state: InputFieldState, value: TextFieldValue, options: TextFieldState, fieldOptions: Any?) {
        endSession(state)
        service.startInput(value, options)
        state.session = service
    }

    fun endSession(state: InputFieldState) {
        state.session?.stopInput()
        state.session = null
    }
}
