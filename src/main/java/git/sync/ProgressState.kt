package git.sync

/** The editor's undo and redo snapshots: each one the file's lines before a change. */
class ProgressState {
    @JvmField val undoStack = ArrayDeque<List<String>>()
    @JvmField val redoStack = ArrayDeque<List<String>>()

    fun push(lines: List<String>) {
        if (undoStack.lastOrNull() == lines) return
        undoStack.addLast(lines)
        redoStack.clear()
    }
}
