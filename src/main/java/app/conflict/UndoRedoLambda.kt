/*
 * Handler for the undo and redo actions: action 0 calls undoRedo on the passed editor with the
 * snapshot manager and true, any other action with false.
 */
package app.conflict

import git.sync.ProgressState
import app.pagecache.EditorState

class UndoRedoLambda(
    val action: Int,
    val snapshotManager: ProgressState
): suspend (EditorState) -> Unit {
    override suspend fun invoke(textEditor: EditorState) {
        when (action) {
            0 -> {
                textEditor.undoRedo(
                    snapshotManager,
                    true
                )
            }
            else -> {
                textEditor.undoRedo(
                    snapshotManager,
                    false
                )
            }
        }
    }
}
