package app.pagecache

/** The editor state under the machine name the editor tasks use. */
typealias h0_2 = EditorState
