// Stands in for the Latch's cancellation handler: a cancelled waiter leaves the gate's queue.
package util.image

import app.cache.Gate

class CancelHandler(@JvmField val kind: Int, @JvmField val gate: Gate, @JvmField val continuation: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(gate.lock) { gate.awaiters.remove(continuation) }
    }
}
