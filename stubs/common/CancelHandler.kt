// Stands in for a merged cancellation lambda; kind 16 disposes the input method session and closes the service's connection.
package common

import app.ime.InputService
import platform.PlatformSession

class CancelHandler(@JvmField val kind: Int, @JvmField val session: Any?, @JvmField val service: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (session as PlatformSession).dispose()
        val state = (service as InputService).sessionState
        state.pendingToken.set(null)
        state.connection.close()
        service.stopInput()
    }
}
