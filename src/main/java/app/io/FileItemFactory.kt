/*
 * Turns a File into a files-list item through AppUtils.createFileItemDto.
 */
package app.io

import android.content.Context
import app.notify.FileItem
import app.util.AppUtils
import java.io.File

/** Builds the files list's items. */
object FileItemFactory {
    fun fromFile(context: Context, file: File): FileItem = AppUtils.createFileItemDto(context, file)
}
