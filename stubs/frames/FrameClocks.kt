// Stands in for Compose's monotonicFrameClock lookup on a coroutine context.
package frames

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

object FrameClocks {
    @JvmStatic
    fun clockOf(context: CoroutineContext): Clock = Clock(context[MonotonicFrameClock])

    class Clock(@JvmField val clock: MonotonicFrameClock?) {
        /** Waits for the next frame; with no clock in the context, runs at once. */
        suspend fun awaitFrame(onFrame: (Long) -> Unit) {
            if (clock != null) clock.withFrameNanos(onFrame) else onFrame(System.nanoTime())
        }
    }
}
