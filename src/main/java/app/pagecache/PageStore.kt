package app.pagecache

import git.sync.ProgressState

/** The editor state's suspending steps, as its key handlers and saved frames call them. */
interface PageStore {
    /** Moves the focus one line down ([down]) or up; the first and last lines keep it. */
    suspend fun stepFocus(down: Boolean, onTakeFocus: (Int) -> Unit, onRequestFocus: () -> Unit)

    /** Left or right past the edge of line [index] of [editor]: to the end of the line before or the start of the next, or nowhere with [keepIndex]. */
    suspend fun moveHorizontal(isLeft: Boolean, editor: DocumentLines, index: Int, keepIndex: Boolean)

    /** One undo ([undo]) or redo step from [snapshotManager], under the editor's lock. */
    suspend fun writePage(snapshotManager: ProgressState, undo: Boolean)
}
