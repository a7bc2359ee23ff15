/*
 * Runs as a suspend job against an editor state, deleting the lines selected when it runs.
 */
package editing

import app.pagecache.EditorState
import kotlin.coroutines.Continuation
import state.IntValue
import state.MutableValue

/** Deletes the editor's selected lines. */
class DeleteLinesJob(
    first: MutableValue<*>, firstIndex: IntValue, secondIndex: IntValue, second: MutableValue<*>, thirdIndex: IntValue, fourthIndex: IntValue,
    fifthIndex: IntValue, sixthIndex: IntValue, completion: Continuation<*>?,
) : suspend (EditorState) -> Unit {
    /**
     * toList snapshots the selection, so deleteLines gets a list that later selection changes
     * cannot touch.
     */
    override suspend fun invoke(editor: EditorState) = editor.deleteLines(editor.selectedLines.toList())
}
