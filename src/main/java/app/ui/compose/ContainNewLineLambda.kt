package app.ui.compose

import app.ime.TextFieldValue
import app.pagecache.EditorState

/**
 * "#onContainNewLine": the text typed into line [index] holds line breaks, so it becomes that
 * many lines; [onNewFocus] gets the index of the last of them.
 */
class ContainNewLineLambda(
    private val index: Int,
    private val textFieldValue: TextFieldValue,
    private val onNewFocus: (Any?) -> Any?
) : suspend (EditorState) -> Unit {
    override suspend fun invoke(editor: EditorState) {
        val last = editor.splitLine(index, textFieldValue.text)
        onNewFocus(last)
    }
}
