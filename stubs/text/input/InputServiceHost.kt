// Stands in for androidx.compose.ui.text.input.TextInputService (readable name InputServiceHost): the platform input and the current session.
package text.input

import java.util.concurrent.atomic.AtomicReference

class InputServiceHost(@JvmField val platformService: Platform) {
    @JvmField
    val currentSession = AtomicReference<InputSession?>(null)

    /** The platform's text input; starting it opens no keyboard here. */
    interface Platform {
        fun startInput(value: w2.w_2, imeOptions: KeyboardSettings, onEditCommand: Any?, onImeActionPerformed: Any?)
    }
}
