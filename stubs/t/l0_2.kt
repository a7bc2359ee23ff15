// Stands in for androidx.compose.animation.core's MutatorMutex.mutate as compiled: runs block under the mutex.
package t

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object l0_2 {
    @JvmStatic
    suspend fun a(mutex: Mutex, block: suspend () -> Any?): Any? = mutex.withLock { block() }
}
