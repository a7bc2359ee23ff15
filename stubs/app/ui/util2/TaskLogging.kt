// Stands in for OkHttp's task log helpers: a FINE log line per task step, and durations as text.
package app.ui.util2

import yc.ScheduledTask
import yc.TaskScheduler
import java.util.logging.Level

object TaskLogging {
    fun log(task: ScheduledTask, queue: Any, message: String) {
        TaskScheduler.logger.log(Level.FINE, "$queue ${task.name} $message")
    }

    fun formatDuration(nanos: Long): String = "${nanos / 1_000_000} ms"
}
