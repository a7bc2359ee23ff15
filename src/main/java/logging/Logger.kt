package logging

import app.callbacks.AppContext
import app.callbacks.AppLogger

/** The app's log as the launched actions reach it, against the app context. */
object Logger {
    @JvmStatic
    fun log(context: AppContext, msg: String) {
        AppLogger.log(msg)
    }
}
