package app.actions

import android.content.Context
import app.files.openFile
import app.pages.openPath
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Opens the entry at [fullPath] if it still exists: a file in the editor, a folder in the files page. */
class FileActionBlock(private val context: Context, private val continuation: Any?, private val fullPath: String) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val file = File(fullPath)
        if (file.isFile) openFile(context, fullPath, false, 0, 0) else if (file.isDirectory) openPath(context, fullPath)
        return Unit
    }
}
