package notifyid

import java.util.concurrent.atomic.AtomicInteger

/** Ids for notifications; 1 is the http service's own. */
object NotifyId {
    private val last = AtomicInteger(1)

    fun next(): Int = last.incrementAndGet()
}
