/*
 * Runs block on arg while holding the mutex of the PackDecodeState that owner holds; the finally
 * releases it even when block throws.
 */
package app.navigation

import r8.Ref as CommitRef
import app.state.PackDecodeState
import kotlinx.coroutines.sync.Mutex

class MutexLockedSuspendLambda(
    val owner: CommitRef,
    val block: Function1<Any?, Any?>,
    val arg: Int
) {
    suspend operator fun invoke() {
        val mutex: Mutex = (owner.get() as PackDecodeState).mutex
        mutex.lock(null)

        try {
            block.invoke(arg)
        } finally {
            mutex.unlock(null)
        }
    }
}
