// Stands in for a named task runner: runs the block and returns.
package tasks

class TaskRunner {
    suspend fun execute(name: String, block: suspend () -> Unit) {
        block()
    }
}
