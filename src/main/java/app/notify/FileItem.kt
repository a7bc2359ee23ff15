package app.notify

/** A file picked for an action, or a row of the files list: its full path and whether it is a file (not a folder). */
open class FileItem(fullPath: String, isFile: Boolean) {
    open val fullPath: String = fullPath
    open val isFile: Boolean = isFile
}
