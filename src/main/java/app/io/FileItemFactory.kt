package app.io

import android.content.Context
import app.notify.FileItem
import java.io.File

/** Builds the files list's items. */
object FileItemFactory {
    fun fromFile(context: Context, file: File): FileItem = FileItem(file.canonicalPath, file.isFile)
}
