package app.pagecache

/** Where a line of a resolved conflict came from. */
enum class MergeOrigin { NONE, ACCEPT_OURS, ACCEPT_THEIRS }
