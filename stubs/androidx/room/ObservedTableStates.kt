// Stand-in for androidx.room.ObservedTableStates (lock and initialized flag).
package androidx.room

import java.util.concurrent.locks.ReentrantLock

class ObservedTableStates {
    @JvmField val lock = ReentrantLock()
    @JvmField var initialized = false
}
