package app.callbacks

import kotlinx.coroutines.sync.Mutex

object Coroutines {
    /** Waits for the mutex and takes it; the caller unlocks it. */
    @JvmStatic
    suspend fun lockMutex(mutex: Mutex?) {
        mutex!!.lock()
    }
}
