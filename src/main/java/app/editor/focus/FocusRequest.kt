package app.editor.focus

import app.pagecache.DocumentLines

/** Moves the editor held by [holder] to line [index]; -1 (an empty file) focuses no line. */
class FocusRequest(private val index: Int, private val holder: r8.b_2<*>) : suspend () -> Unit {
    override suspend fun invoke() {
        (holder.value as DocumentLines).scrollTo(index)
    }
}
