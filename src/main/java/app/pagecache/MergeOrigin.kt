package app.pagecache

/** Where a line came from: a side of a resolved conflict, or added (NEW) or changed (UPDATED) in the editor. */
enum class MergeOrigin { NONE, ACCEPT_OURS, ACCEPT_THEIRS, NEW, UPDATED }
