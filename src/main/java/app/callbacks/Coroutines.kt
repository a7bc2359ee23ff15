package app.callbacks

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeout

object Coroutines {
    /** Waits for the mutex and takes it; the caller unlocks it. */
    @JvmStatic
    suspend fun lockMutex(mutex: Mutex?) {
        mutex!!.lock()
    }

    /**
     * Runs block with both mutexes held, taken first then second, waiting at most timeoutMs for
     * each (0 waits as long as it takes). block gets the milliseconds spent waiting.
     */
    @JvmStatic
    suspend fun lockPair(block: ((Long) -> Any?)?, timeoutMs: Long, first: Mutex?, second: Mutex?): Any? {
        val start = System.currentTimeMillis()
        suspend fun take(mutex: Mutex) = if (timeoutMs > 0) withTimeout(timeoutMs) { mutex.lock() } else mutex.lock()
        take(first!!)
        try {
            take(second!!)
            try {
                return block!!(System.currentTimeMillis() - start)
            } finally {
                second.unlock()
            }
        } finally {
            first.unlock()
        }
    }
}
