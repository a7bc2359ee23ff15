package files

import java.io.File

/** A file of the file browser; a SAF one (isSaf) is reached through its document. */
class FileItem(@JvmField val file: File?, @JvmField val isSaf: Boolean = false, @JvmField val documentFile: File? = null) {
    private val target: File? get() = if (isSaf) documentFile else file
    val name: String get() = target?.name ?: ""
    val path: String get() = target?.path ?: ""

    fun length(): Long = target?.length() ?: 0L

    fun lastModified(): Long = target?.lastModified() ?: 0L
}
