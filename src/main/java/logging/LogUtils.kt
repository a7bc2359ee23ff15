/*
 * Writes an error with its full stack trace to the app log.
 */
package logging

import app.callbacks.AppLogger

object LogUtils {
    fun logError(e: Throwable, msg: String, log: AppLogger, tag: String) {
        log.e(tag, msg + e.stackTraceToString())
    }
}
