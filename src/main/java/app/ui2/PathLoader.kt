package app.ui2

import androidx.compose.runtime.MutableState
import app.callbacks.AppContext
import app.ui.compose.FilesSession
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import r8.Ref

/** Opens the file at [path] in the editor, then puts the editor in [editorRef] (the page shows it from then on). */
class PathLoader(
    private val editorRef: Ref,
    private val path: String,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        FilesSession.openFile(AppContext.getContext(), File(path))
        editorRef.value = FilesSession.editor
    }
}
