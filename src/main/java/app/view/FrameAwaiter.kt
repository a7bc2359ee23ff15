package app.view

import app.core.DispatchingFunction
import android.view.Choreographer
import util.image.CancelHandler
import app.cache.Gate
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.runtime.MonotonicFrameClock as FrameClock

/**
 * A [FrameClock] that either waits for a [Choreographer] frame, sharing the frame callback of a
 * [UiDispatcher] on the same choreographer, or forwards to another clock once its [Gate] is open.
 */
public class FrameAwaiter private constructor(
    public val variant: Int,
    public val source: Any,
    public val coordinator: Any,
) : FrameClock {
    /**
     * Variant 0 waits for a frame on choreographer. It joins dispatcher's frame callback when both
     * use the same choreographer.
     */
    public constructor(choreographer: Choreographer, dispatcher: UiDispatcher) : this(0, choreographer, dispatcher)

    public constructor(frameClock: FrameClock) : this(1, frameClock, Gate(2))

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        when (variant) {
            0 -> {
                val dispatcher = coordinator as UiDispatcher
                return suspendCancellableCoroutine { continuation ->
                    val callback = ContinuationFrameCallback(continuation, this, onFrame)
                    if (dispatcher.choreographer == source as Choreographer) {
                        // Share the dispatcher's frame callback instead of posting another one.
                        synchronized(dispatcher.lock) {
                            // The callback is queued and frameScheduled is checked under the same
                            // lock, so concurrent awaiters post the shared frame callback only
                            // once.
                            dispatcher.pendingFrameCallbacks.add(callback)
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                            }
                        }
                        // Cancellation removal goes to the dispatcher here, and to this clock on
                        // the direct path.
                        continuation.invokeOnCancellation(DispatchingFunction(17, dispatcher, callback))
                    } else {
                        (source as Choreographer).postFrameCallback(callback)
                        continuation.invokeOnCancellation(DispatchingFunction(18, this, callback))
                    }
                }
            }
            else -> {
                // Wait until the gate is open, then forward to the wrapped clock.
                val gate = coordinator as Gate
                // An already open gate is detected without suspending.
                val open = synchronized(gate.lock) {
                    gate.isOpen
                }
                if (!open) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(gate.lock) {
                            (gate.awaiters as ArrayList<Any?>).add(continuation)
                        }
                        continuation.invokeOnCancellation(CancelHandler(2, gate, continuation))
                    }
                }
                // Reached at once or after the gate resumes the waiter. Cancellation while waiting
                // throws and never reaches the wrapped clock.
                return (source as FrameClock).withFrameNanos(onFrame)
            }
        }
    }
}
