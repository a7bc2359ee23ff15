package app.editor.tasks

import app.conflict.EditorCoroutine
import app.pagecache.EditorState
import kotlin.coroutines.Continuation

/** Selects line [line] in the editor (kind 1: the line of a pending jump, [item]). */
class SelectItemLambda(
    private val line: Int,
    private val kind: Int,
    completion: Continuation<*>?,
    private val item: EditorCoroutine?,
) : suspend (EditorState) -> Unit {
    override suspend fun invoke(editor: EditorState) {
        editor.moveTo(line)
    }
}
