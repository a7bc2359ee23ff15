package app.ui2

import androidx.compose.runtime.MutableState
import app.conflict.EditedPosition
import app.pagecache.EditorState
import kotlin.coroutines.Continuation

/**
 * Kind 12: selects the line of [first] (an EditedPosition) in the editor, hands it to [second],
 * and clears [third], the pending focus request.
 */
class RemoteOperationLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (EditorState) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(editor: EditorState) {
        val index = (first as EditedPosition).index.coerceIn(0, maxOf(0, editor.fields.size - 1))
        editor.moveTo(index)
        (second as (Int) -> Unit).invoke(index)
        (third as MutableState<Any?>).value = null
    }
}
