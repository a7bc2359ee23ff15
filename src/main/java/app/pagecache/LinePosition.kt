package app.pagecache

/** Where the cursor goes in a line the editor moves to: its start, its end or a given column range (CUSTOM). */
enum class LinePosition { FIRST_POSITION, LAST_POSITION, CUSTOM }
