// Stands in for Compose's InputMethodSession: made for a request, disposed when the session ends.
package platform

import j0.SessionRequest
import kotlinx.coroutines.CoroutineScope

class PlatformSession(@JvmField val request: SessionRequest, @JvmField val scope: CoroutineScope) {
    @JvmField
    var disposed = false

    fun dispose() {
        disposed = true
    }
}
