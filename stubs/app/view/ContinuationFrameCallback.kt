// Stands in for Compose UI's frame callback of AndroidUiFrameClock: it resumes the waiter with onFrame's result.
package app.view

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation

class ContinuationFrameCallback<R>(
    @JvmField val continuation: CancellableContinuation<R>,
    @JvmField val clock: Any?,
    @JvmField val onFrame: (Long) -> R,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}
