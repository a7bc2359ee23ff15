package app.editor.focus

import app.callbacks.AppLogger
import app.core.ErrorLog
import app.pagecache.PageStore

/**
 * Moves the focus one step up or down and reports the new position.
 * Errors are logged instead of being rethrown.
 */
suspend fun PageStore.stepFocusAndUpdate(isUp: Boolean, bookNum: Int?, onTakeFocus: (Int) -> Unit, onRequestFocus: () -> Unit, onSetBookNum: (Int) -> Unit) {
    try {
        // stepFocus receives the inverted flag, so isUp true passes false.
        stepFocus(!isUp, onTakeFocus, onRequestFocus)
        // Runs only if stepFocus returns normally: bookNum 5 becomes 4 going up, 6 going down.
        onSetBookNum(if (isUp) bookNum!! - 1 else bookNum!! + 1)
    } catch (e: Exception) {
        val prefix = if (isUp) "#onUpFocus err: " else "#onDownFocus err: "
        AppLogger.log(AppLogger.buildMessage(prefix, e.localizedMessage, "msg"))
        AppLogger.report(e, prefix, ErrorLog.current, "FileEditor")
    }
}
