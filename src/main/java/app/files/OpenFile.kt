package app.files

import android.content.Context
import app.ui.compose.FilesSession
import java.io.File

/** Opens [path] in the editor page (it loads the pending file when it shows). */
fun openFile(context: Context, path: String, readOnly: Boolean, goToLine: Int, defaults: Int) {
    FilesSession.pendingOpen.value = File(path)
}
