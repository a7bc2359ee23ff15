package app.events

/** Requests waiting for their handler, oldest first. */
class RequestQueue {
    private val pending = ArrayDeque<Any>()

    /** Adds [request]; with [replace] the ones still waiting are dropped first. */
    fun submit(request: Any, replace: Boolean) = synchronized(pending) {
        if (replace) pending.clear()
        pending.addLast(request)
    }
}
