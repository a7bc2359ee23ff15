package editor

/** Why the editor's state changed, as handed to [app.pagecache.EditorState.onChanged]. */
enum class EditorChangeType { EDIT, APPLY_SYNTAX_HIGHLIGHTING }
