package app.editor.focus

import app.callbacks.AppLogger
import app.core.ErrorLog
import app.pagecache.DocumentLines
import app.pagecache.PageStore

/**
 * Handles a left or right key press and reports the unchanged index.
 * Errors are logged instead of being rethrown.
 */
suspend fun PageStore.onHorizontalKeyKeepIndex(isLeft: Boolean, userSelection: DocumentLines, startIndex: Int?, onIndexChange: (Int) -> Unit) {
    try {
        // Passes true where onHorizontalKey passes false; a null startIndex throws first and is
        // only logged.
        moveHorizontal(isLeft, userSelection, startIndex!!, true)
        // Reached only when moveHorizontal returns normally; on an exception no index is reported.
        onIndexChange(startIndex)
    } catch (e: Exception) {
        val prefix = if (isLeft) "#onLeftPressed err: " else "#onRightPressed err: "
        AppLogger.log(AppLogger.buildMessage(prefix, e.localizedMessage, "msg"))
        AppLogger.report(e, prefix, ErrorLog.current, "FileEditor")
    }
}
