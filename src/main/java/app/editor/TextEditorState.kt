package app.editor

/** The editor state under the name the startup task uses. */
typealias TextEditorState = app.pagecache.EditorState
