package app.editor.focus

import app.callbacks.AppLogger
import app.core.ErrorLog
import app.pagecache.DocumentLines
import app.pagecache.PageStore

/**
 * Handles a left or right key press; when [hasFocus] is set the index moves by one.
 * Errors are logged instead of being rethrown.
 */
suspend fun PageStore.onHorizontalKey(isLeft: Boolean, userSelection: DocumentLines, startIndex: Int?, onIndexChange: (Int) -> Unit, hasFocus: Boolean) {
    try {
        // A null startIndex throws before moveHorizontal runs, lands in the catch, and
        // onIndexChange is never called.
        moveHorizontal(isLeft, userSelection, startIndex!!, false)
        // With startIndex 3, focus gives 2 on left, 4 on right; without focus, 3.
        val newIndex = if (isLeft) {
            if (hasFocus) startIndex - 1 else startIndex
        } else {
            if (hasFocus) startIndex + 1 else startIndex
        }
        onIndexChange(newIndex)
    } catch (e: Exception) {
        val prefix = if (isLeft) "#onLeftPressed err: " else "#onRightPressed err: "
        AppLogger.log(AppLogger.buildMessage(prefix, e.localizedMessage, "msg"))
        AppLogger.report(e, prefix, ErrorLog.current, "FileEditor")
    }
}
