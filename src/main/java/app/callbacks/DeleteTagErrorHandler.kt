/*
 * Handles a failed tag deletion as a suspending callback: each run saves an error message for
 * repoPath through DbContainer, and kind decides how that message is built.
 */
package app.callbacks

import app.callbacks.AppLogger as Logger
import app.log.LogText
import app.text.TextJoin
import app.util.Throwables

class DeleteTagErrorHandler(
    val repoPath: String,
    val tagName: String,
    val error: Exception,
    val kind: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Kind 0 builds its own text and also logs the stack trace; every other kind value takes
        // the else branch, which only saves.
        if (kind == 0) {
            val message = TextJoin.concat("del tag '", tagName, "' err: ", error.localizedMessage)
            DbContainer.saveError(repoPath, message)
            val logger = Logger.instance
            Logger.error(
                "Libgit2Helper",
                LogText.format("#delTags err: del tag '", tagName, "' err: ", Throwables.stackTraceText(error), logger)
            )
        } else {
            val localizedMessage = error.localizedMessage
            val message = TextJoin.errorMessage(tagName, localizedMessage)
            DbContainer.saveError(repoPath, message)
        }
    }
}
