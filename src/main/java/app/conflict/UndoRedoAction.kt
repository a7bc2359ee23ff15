/*
 * Runs an undo when action is 0 and a redo for any other value through the editor's action stream,
 * doing nothing if actionStream is null.
 */
package app.conflict

import git.sync.ProgressState
import app.pagecache.EditorState

class UndoRedoAction(
    val action: Int,
    val textEditor: EditorState,
    val snapshotManager: ProgressState
): suspend () -> Unit {
    override suspend fun invoke() {
        textEditor.actionStream?.run(
            if (action == 0) "#undo" else "#redo",
            if (action == 0) UndoRedoLambda(0, snapshotManager)
            else UndoRedoLambda(1, snapshotManager)
        )
    }
}
