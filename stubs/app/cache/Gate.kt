// Stands in for Compose runtime's Latch: waiters queue while it is closed and resume when it opens.
package app.cache

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class Gate(@JvmField val kind: Int) {
    @JvmField val lock = Any()
    @JvmField var isOpen = false
    @JvmField var awaiters: MutableList<Continuation<Unit>> = ArrayList()

    fun open() {
        val waiting = synchronized(lock) {
            isOpen = true
            awaiters.also { awaiters = ArrayList() }
        }
        for (waiter in waiting) waiter.resume(Unit)
    }
}
