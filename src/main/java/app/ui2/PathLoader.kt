package app.ui2

import androidx.compose.runtime.MutableState
import app.pagecache.EditorState
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import r8.Ref

/** Opens the file at [path] in the editor [editorRef] holds, making the editor the first time. */
class PathLoader(
    private val editorRef: Ref,
    private val path: String,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val editor = editorRef.value as? EditorState ?: EditorState().also { editorRef.value = it }
        editor.loadFile(File(path), editor.charset)
    }
}
