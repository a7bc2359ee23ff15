package app.data

/** A holder of the path a repo is opened from. */
class BitmaskValue(@JvmField val path: String)
