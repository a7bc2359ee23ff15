// Stands in for foundation's PressGestureScopeImpl: a press ends released or cancelled.
package gesture

import kotlinx.coroutines.CompletableDeferred

class PressScopeImpl : PressScope {
    @JvmField val result = CompletableDeferred<Boolean>()

    /** True when the press ended in a release, false when it was cancelled. */
    suspend fun awaitRelease(): Boolean = result.await()

    fun release() = result.complete(true)

    fun cancel() = result.complete(false)
}
