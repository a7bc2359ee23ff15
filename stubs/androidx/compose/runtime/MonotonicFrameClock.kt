// Stands in for androidx.compose.runtime.MonotonicFrameClock: without a display, a frame is a 16 ms wait.
package androidx.compose.runtime

import kotlinx.coroutines.delay
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

interface MonotonicFrameClock : CoroutineContext.Element {
    suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MonotonicFrameClock>
}

/** The clock of contexts that carry none. */
object DefaultFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        delay(16)
        return onFrame(System.nanoTime())
    }
}

/**
 * Falls back to a 16 ms delay clock, while Compose throws IllegalStateException when the context
 * carries no clock.
 */
val CoroutineContext.monotonicFrameClock: MonotonicFrameClock
    get() = this[MonotonicFrameClock] ?: DefaultFrameClock

suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
    coroutineContext.monotonicFrameClock.withFrameNanos(onFrame)

suspend fun <R> withFrameMillis(onFrame: (frameTimeMillis: Long) -> R): R =
    coroutineContext.monotonicFrameClock.withFrameNanos { onFrame(it / 1_000_000L) }
