package app.pages

import android.content.Context
import app.ui.compose.FilesSession
import java.io.File

/** Shows [path] in the files page: a folder itself, a file in its folder. */
fun openPath(context: Context, path: String) {
    val file = File(path)
    FilesSession.dir.value = if (file.isDirectory) file else file.parentFile
}
