package util

import app.callbacks.AppLogger

object Placeholders {
    /** [template] with its placeholders filled from [args] in order, as [AppLogger.fillPlaceholders]. */
    @JvmStatic
    fun fill(template: String, args: List<Any?>): String = AppLogger.fillPlaceholders(template, args.map { it.toString() })
}
