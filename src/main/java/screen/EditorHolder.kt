package screen

import app.pagecache.EditorState

/** The editor page's state, null while no file is open. */
class EditorHolder(@JvmField var editorState: EditorState? = null)
