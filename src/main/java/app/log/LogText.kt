package app.log

import app.callbacks.AppLogger

/** Builds a log line for the given logger. */
object LogText {
    @JvmStatic
    fun format(prefix: String, name: String, infix: String, detail: String, logger: AppLogger): String = prefix + name + infix + detail
}
