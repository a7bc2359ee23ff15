/*
 * Adapts a call to SqlStatement.loadFile into a suspend lambda, so the load can be passed around
 * and started with the captured editor, list and loading state.
 */
package app.conflict

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import r8.Ref as CommitRef
import app.pagecache.EditorState

class ConflictLoadLambda(
    val action: Int,
    val filePath: String,
    val textEditor: EditorState,
    val currentLineIndex: MutableState<Boolean>,
    val isSubFile: Boolean,
    val activityContext: Context,
    val isLoading: MutableState<Boolean>,
    val editorListState: LazyListState,
    val lazyListState: CommitRef
): suspend () -> Unit {
    override suspend fun invoke() {
        // The last argument is false only for action 0; every other value, negative ones included,
        // passes true.
        SqlStatement.loadFile(
            textEditor,
            currentLineIndex,
            isSubFile,
            activityContext,
            isLoading,
            editorListState,
            lazyListState,
            filePath,
            action != 0
        )
    }
}
