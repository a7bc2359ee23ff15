// Stands in for the image loader's Lifecycle.awaitStarted: the preview has no lifecycle to wait on.
package lifecycle

import kotlin.coroutines.Continuation

object LifecycleAwait {
    @JvmStatic
    fun await(lifecycle: Any?, continuation: Continuation<*>): Any? = Unit
}
