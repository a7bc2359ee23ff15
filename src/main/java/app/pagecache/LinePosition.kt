package app.pagecache

/** Where the cursor goes in a line the editor moves to. */
enum class LinePosition { FIRST_POSITION, LAST_POSITION, CUSTOM }
