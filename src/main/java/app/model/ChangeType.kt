package app.model

/** How a file changed in a diff. */
enum class ChangeType { ADDED, MODIFIED, DELETED, RENAMED }
