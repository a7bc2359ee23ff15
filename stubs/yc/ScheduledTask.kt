// Stands in for OkHttp's Task: a named unit of work in a queue.
package yc

open class ScheduledTask(@JvmField val name: String, @JvmField var queue: Any?) {
    /** Runs the task once; a return of -1 means it is not scheduled again. */
    open fun runOnce(): Long = -1L
}
