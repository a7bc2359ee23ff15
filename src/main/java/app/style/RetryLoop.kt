/*
 * Polls a page entry once per second and promotes its state when the same non-blank key is seen on
 * consecutive checks.
 */
package app.style

import app.page.PageState
import app.sync.isMutexBusy
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

// Waits up to five times for the entry's state to settle while holding its mutex.
suspend fun runRetryLoop(entry: PageEntry, initial: PageState) {
    // Returns at once if the mutex is already held, so a second concurrent loop is not started.
    if (isMutexBusy(entry.mutex)) {
        return
    }
    entry.mutex.withLock {
        val attempts = 5
        val delaySeconds = 1
        var last = initial
        val delayMillis = delaySeconds * 1000L
        var attempt = 0
        while (attempt < attempts) {
            attempt++
            delay(delayMillis)
            if (entry.isFinished()) {
                return
            }
            val ref = entry.state
            val cur = ref.current() as PageState? ?: return
            val key = cur.key
            // A blank key never counts as settled. An initial key k followed by current key k
            // triggers the update with 2.
            if (key.isNotBlank() && key == last.key) {
                PageEntry.update(entry, cur, 2)
                return
            }
            val next = ref.current() as PageState? ?: return
            last = next
        }
    }
}
