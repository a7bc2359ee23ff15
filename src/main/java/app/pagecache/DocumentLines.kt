package app.pagecache

/** The editor state under the name the line-styling and key handlers use. */
typealias DocumentLines = EditorState
