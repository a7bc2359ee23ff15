package app.files

/** A file's path as the pages keep it: the path used for I/O. */
class FilePath(@JvmField val ioPath: String = "")
