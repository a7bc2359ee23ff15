// Stands in for foundation's LegacyTextFieldState as the focus collector uses it: enabled, and the running input session.
package app.ui4

import app.ime.InputService

class InputFieldState(@JvmField var enabled: Boolean) {
    @JvmField var session: InputService? = null

    fun isEnabled(): Boolean = enabled
}
