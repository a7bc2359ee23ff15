package app.pagecache

/** A line of the editor with where it came from. */
data class DiffLine(val text: String, val origin: MergeOrigin = MergeOrigin.NONE)
