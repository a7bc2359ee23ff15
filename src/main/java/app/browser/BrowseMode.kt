package app.browser

/** How the file page browses: SINGLE_DIR shows one folder at a time. */
enum class BrowseMode { SINGLE_DIR }
