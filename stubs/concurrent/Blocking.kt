// Stand-in for Room's runBlockingUninterruptible: runs a suspend block to its end on this thread.
package concurrent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

object Blocking {
    @JvmStatic
    fun <T> runBlockingTask(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)
}
