// Stands in for OkHttp's TaskRunner: ready tasks run one by one on the backend's executor.
package yc

import java.util.concurrent.Executor
import java.util.logging.Logger

class TaskScheduler(@JvmField val backend: Backend) {
    @JvmField val readyTasks = ArrayDeque<ScheduledTask>()

    fun nextTaskToRun(): ScheduledTask? = readyTasks.removeFirstOrNull()

    class Backend(@JvmField val executor: Executor)

    companion object {
        @JvmField val logger: Logger = Logger.getLogger(TaskScheduler::class.java.name)

        @JvmStatic
        fun runTask(runner: TaskScheduler, task: ScheduledTask) {
            task.runOnce()
        }
    }
}
