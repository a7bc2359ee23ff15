// Stands in for the AsyncTimeout of earlier okio releases with the watchdog queue internals (head, next,
// timeoutAt, Watchdog, condition) that R8 inlined into the app; okio 3.18 keeps them private or has replaced them.
package okioqueue

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

open class AsyncTimeout : okio.Timeout() {
    @JvmField var state: Int = 0
    @JvmField var next: AsyncTimeout? = null
    @JvmField var timeoutAt: Long = 0L

    class Watchdog(name: String) : Thread(name)

    companion object {
        @JvmField var head: AsyncTimeout? = null
        @JvmField val lock = ReentrantLock()
        @JvmField val condition = lock.newCondition()
        @JvmField val IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60)
        @JvmField val IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS)
    }
}

/** okio's hex digit decoder, private to okio 3. */
fun decodeHexDigit(c: Char): Int = c.digitToIntOrNull(16) ?: throw IllegalArgumentException("Unexpected hex digit: $c")
