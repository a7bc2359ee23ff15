package app.config

/** How the repo form opens: editing a repo, or importing one from a folder. */
enum class EditorMode { EDIT, IMPORT }
