// Stands in for Compose UI's AndroidUiDispatcher: runs work on the thread's handler, with a frame clock.
package app.view

import android.os.Handler
import android.view.Choreographer
import androidx.compose.runtime.DefaultFrameClock
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class UiDispatcher(@JvmField val choreographer: Choreographer, @JvmField val handler: Handler) : CoroutineDispatcher() {
    @JvmField
    val clock: MonotonicFrameClock = DefaultFrameClock

    // Frame callbacks that share the dispatcher's one choreographer callback.
    @JvmField val lock = Any()
    @JvmField val pendingFrameCallbacks = ArrayList<Choreographer.FrameCallback>()
    @JvmField var frameScheduled = false
    @JvmField val frameCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val callbacks = synchronized(lock) {
            frameScheduled = false
            ArrayList(pendingFrameCallbacks).also { pendingFrameCallbacks.clear() }
        }
        for (callback in callbacks) callback.doFrame(frameTimeNanos)
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    companion object
}
