package app.pagecache

/** Which way a line search walks from its start line. */
enum class ScrollDirection { UP, DOWN }
