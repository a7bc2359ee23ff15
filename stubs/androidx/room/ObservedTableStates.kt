// Stand-in for androidx.room.ObservedTableStates: per table an observer count (b) and whether its
// triggers are on (c); d marks counts changed since the last sync.
package androidx.room

import java.util.concurrent.locks.ReentrantLock

class ObservedTableStates(size: Int = 0) {
    @JvmField val lock = ReentrantLock()
    @JvmField var initialized = false
    @JvmField val a: ReentrantLock = lock
    @JvmField val e = ReentrantLock()
    @JvmField var d = false
    @JvmField val b = LongArray(size)
    @JvmField val c = BooleanArray(size)
}
