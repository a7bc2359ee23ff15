package app.support

import app.callbacks.AppLogger
import app.core.ErrorLog

/** Error reporting as the navigation code calls it: on to ErrorLog. */
object AppHelpers {
    @JvmStatic
    fun showMessage(msg: String) = ErrorLog.report(msg)

    /** [prefix] then [value]; [name] names the value for a null check. */
    @JvmStatic
    fun concat(prefix: String, value: String?, name: String): String = prefix + value

    @JvmStatic
    fun logError(e: Throwable, msg: String, logger: AppLogger, tag: String) = ErrorLog.error(e, msg, logger, tag)
}
