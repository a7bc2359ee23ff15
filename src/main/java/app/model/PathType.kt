package app.model

/** How a file's path is held: a plain path on disk, or a content uri. */
enum class PathType { ABSOLUTE, CONTENT_URI }
