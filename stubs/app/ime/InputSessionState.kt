// Stands in for the text input service's session state: its connection and the token of the running session.
package app.ime

import input.InputToken
import java.util.concurrent.atomic.AtomicReference

class InputSessionState {
    @JvmField
    val connection = Connection()

    @JvmField
    val pendingToken = AtomicReference<InputToken?>(null)

    class Connection {
        @JvmField
        var isOpen = false

        fun open() {
            isOpen = true
        }

        fun close() {
            isOpen = false
        }
    }
}
