package app.files

import app.model.PathType

/** A file's path as the pages keep it: the path used for I/O, and what kind of path it is. */
class FilePath(@JvmField val ioPath: String = "", @JvmField val pathType: PathType = PathType.ABSOLUTE)
