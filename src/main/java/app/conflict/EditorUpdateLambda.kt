/*
 * Works as a suspending callback on an EditorState, with caseIndex choosing the action: case 0
 * replaces the text at index, and every other value moves the cursor there. In both paths, when
 * the editor is not locked, intState first receives a value taken from textValue, and only then
 * does the editor call run. Exceptions from the editor calls are caught and logged rather than
 * rethrown.
 */
package app.conflict

import app.callbacks.AppLogger
import app.core.ErrorLog
import app.pagecache.EditorState
import v0.d1_2
import app.ime.w_2

class EditorUpdateLambda(
    private val intState: d1_2,
    private val textValue: w_2,
    private val index: Int,
    private val caseIndex: Int
) : suspend (EditorState) -> Unit {
    override suspend operator fun invoke(editor: EditorState) {
        when (caseIndex) {
            0 -> {
                // Update the text of the field at index
                try {
                    if (!editor.locked) {
                        // This is skipped while the editor is locked, but updateText below still
                        // runs, so a locked editor still gets the new text.
                        intState.l(textValue.b.toInt())
                    }
                    editor.updateText(index, textValue)
                } catch (e: IndexOutOfBoundsException) {
                    // An invalid index is only logged as a warning
                    val logTag = "TextEditor"
                    // Despite its name, isOk holds the exception message, which is added to the
                    // end of the warning.
                    val isOk = e.localizedMessage
                    val msg =
                        "#onUpdateText index out of bounds err, usually is ok, " +
                                "maybe the file changed after last save, so the line and column not match: $isOk"
                    AppLogger.warn(logTag, msg)
                } catch (e: Exception) {
                    val errMsg = "#onUpdateText err: ${e.localizedMessage}"
                    // Any other failure is recorded twice: once as a debug line with only the
                    // message, and once as an error entry that carries the exception.
                    ErrorLog.debug(errMsg)
                    val logTag = "TextEditor"
                    ErrorLog.error(e, "#onUpdateText err: ", AppLogger, logTag)
                }
            }

            else -> {
                // Focus on a line and set the cursor
                if (!editor.locked) {
                    // Unlike case 0, this call sits outside the try, so an exception here reaches
                    // the caller and moveTo is skipped.
                    intState.l(textValue.b.toInt())
                }
                try {
                    editor.moveTo(position = index, textFieldValue = textValue)
                } catch (e: Exception) {
                    val errMsg = "#onFocus err: ${e.localizedMessage}"
                    ErrorLog.debug(errMsg)
                    val logTag = "TextEditor"
                    ErrorLog.error(e, "#onFocus err: ", AppLogger, logTag)
                }
            }
        }
    }
}
