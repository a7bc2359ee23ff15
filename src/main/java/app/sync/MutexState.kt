package app.sync

import kotlinx.coroutines.sync.Mutex

/** Whether someone holds [mutex] now. */
fun isMutexBusy(mutex: Mutex): Boolean = mutex.isLocked
