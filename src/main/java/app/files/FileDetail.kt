package app.files

/** The file the page's change-list request is about. */
class FileDetail(@JvmField val path: FilePath = FilePath())
