package app.ui2

import kotlinx.coroutines.sync.Mutex

/** A lock the screens share; the initial-value factories read it only to have it made. */
object SharedLocks {
    @JvmField
    val mutex: Mutex = Mutex()
}
