package app.notify

/** A file picked for an action: its full path and whether it is a file (not a folder). */
class FileItem(@JvmField val fullPath: String, @JvmField val isFile: Boolean)
