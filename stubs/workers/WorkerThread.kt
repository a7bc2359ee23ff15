// Stands in for sora-editor's analyzer thread: its generation and stop flag.
package workers

open class WorkerThread : Thread() {
    @JvmField
    var generation = 0

    @JvmField
    @Volatile
    var stopped = false
}
