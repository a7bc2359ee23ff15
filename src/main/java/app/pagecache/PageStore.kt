package app.pagecache

import androidx.compose.ui.text.TextRange
import app.ime.TextFieldValue
import git.sync.ProgressState
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.withLock

/**
 * The editor state's suspending steps, as its key handlers and saved frames call them. The steps
 * with a body act on the lines of the editor under its [EditorState.mutex], one at a time.
 */
interface PageStore {
    /** Moves the focus one line down ([down]) or up; the first and last lines keep it. */
    suspend fun stepFocus(down: Boolean, onTakeFocus: (Int) -> Unit, onRequestFocus: () -> Unit)

    /** Left or right past the edge of line [index] of [editor]: to the end of the line before or the start of the next, or nowhere with [keepIndex]. */
    suspend fun moveHorizontal(isLeft: Boolean, editor: DocumentLines, index: Int, keepIndex: Boolean)

    /** One undo ([undo]) or redo step from [snapshotManager], under the editor's lock. */
    suspend fun writePage(snapshotManager: ProgressState, undo: Boolean)

    private val editor: EditorState get() = this as EditorState

    private suspend fun <T> locked(block: (EditorState) -> T): T = editor.mutex.withLock { block(editor) }

    /** The lines of the editor, as the page loader reads them. */
    val pageList: List<String> get() = editor.lines

    /** Unlocks the editor for edits; the number of lines. */
    suspend fun open(): Int = locked { it.locked = false; it.fields.size }

    /** Locks the editor against edits; the number of lines. */
    suspend fun close(): Int = locked { it.locked = true; it.fields.size }

    /** Writes the lines to the file when they were edited; the number of lines. */
    suspend fun sync(): Int = locked {
        if (it.isContentEdited.value) it.save()
        it.fields.size
    }

    /** Sets whether the content counts as edited; whether it did before. */
    suspend fun status(edited: Boolean): Boolean = locked {
        val before = it.isContentEdited.value
        it.isContentEdited.value = edited
        before
    }

    /** Whether the file still holds the lines shown; with [unsavedCounts] an edited editor never does. */
    suspend fun check(unsavedCounts: Boolean): Boolean = locked {
        val file = File(it.filePath.value)
        if (unsavedCounts && it.isContentEdited.value) false
        else file.isFile && String(file.readBytes(), it.charset).split("\n") == it.lines
    }

    /** The editor's text as one string, read again from its file first when [reload]; [source] is not read. */
    suspend fun fetch(source: Any?, reload: Boolean): String = locked {
        if (reload) it.loadFile(File(it.filePath.value), it.charset)
        it.lines.joinToString("\n")
    }

    /** Reads the file again, dropping edits, and focuses line [index] where it still exists; the number of lines. */
    suspend fun reload(index: Int): Int = locked {
        it.loadFile(File(it.filePath.value), it.charset)
        if (index in it.fields.indices) it.focusedLine.intValue = index
        it.fields.size
    }

    /** Strips the trailing blanks of line [index]; how many characters went. */
    suspend fun trim(index: Int): Int = locked {
        val line = it.fields[index]
        val trimmed = line.trimEnd()
        if (trimmed != line) it.updateText(index, TextFieldValue(trimmed))
        line.length - trimmed.length
    }

    /** Joins line [index] onto the line before it, which takes the focus; the first line has none before it. */
    suspend fun deleteNewLine(index: Int) = locked {
        if (index !in 1 until it.fields.size) return@locked
        it.snapshots.push(it.lines)
        it.fields[index - 1] = it.fields[index - 1] + it.fields[index]
        it.fields.removeAt(index)
        it.moveOrigins { k -> if (k == index) null else if (k > index) k - 1 else k }
        it.fieldsId = UUID.randomUUID().toString()
        it.isContentEdited.value = true
        it.focusedLine.intValue = index - 1
    }

    /** [deleteNewLine] in the compiled form the editor tasks call. */
    @Suppress("UNCHECKED_CAST")
    fun m(index: Int, continuation: Continuation<Any?>): Any? =
        suspend { deleteNewLine(index) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /**
     * Focuses line [index] for a selection at [position]; with CUSTOM the columns [columnStart] to
     * [columnEnd] are the text field's own selection, which the editor state does not keep.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun selectField(index: Int, position: LinePosition, columnStart: Int, columnEnd: Int) {
        editor.moveTo(index, position)
    }

    /** Removes line [index], the last line staying as an empty one; the number of lines left. */
    suspend fun evict(index: Int): Int = locked {
        if (it.fields.size == 1) {
            it.updateText(0, TextFieldValue(""))
        } else {
            it.snapshots.push(it.lines)
            it.fields.removeAt(index)
            it.moveOrigins { k -> if (k == index) null else if (k > index) k - 1 else k }
            it.fieldsId = UUID.randomUUID().toString()
            it.isContentEdited.value = true
        }
        it.fields.size
    }

    /** The lines of [pages] up to [count] in place of the editor's; a load ([isLoading]) is not an edit. */
    suspend fun loadPages(count: Int, pages: List<String>, isLoading: Boolean) {
        val kept = pages.take(maxOf(count, 0))
        locked {
            if (!isLoading) it.snapshots.push(it.lines)
            it.fields.clear()
            it.fields.addAll(kept.ifEmpty { listOf("") })
            it.fieldsId = UUID.randomUUID().toString()
            it.isContentEdited.value = !isLoading
            if (it.focusedLine.intValue >= it.fields.size) it.focusedLine.intValue = it.fields.size - 1
        }
    }

    /** Focuses line [index] of [lines] unless the drawer covers it; the lines from [startIndex] to [index]. */
    suspend fun selectItem(index: Int, lines: DocumentLines, startIndex: Int, isDrawerOpen: Boolean): List<String> {
        if (!isDrawerOpen) lines.moveTo(index)
        val from = minOf(startIndex, index).coerceAtLeast(0)
        return lines.lines.subList(from, maxOf(startIndex, index) + 1)
    }

    /** The indices of the lines from [start] on, walking down or up, that [predicate] accepts. */
    suspend fun scan(start: Int, predicate: (String) -> Boolean, down: Boolean): List<Int> = locked {
        val found = ArrayList<Int>()
        var i = start
        while (i in it.fields.indices) {
            if (predicate(it.fields[i])) found.add(i)
            i += if (down) 1 else -1
        }
        found
    }

    /** The indices of the lines holding [keyword], also handed to [onFound]. */
    suspend fun index(keyword: String, onFound: (List<Int>) -> Unit): List<Int> {
        val found = scan(0, { keyword in it }, true)
        onFound(found)
        return found
    }

    /** The next line after the focused one, down or up, holding [keyword], handed to [onFound]; -1 when none. */
    suspend fun lookup(keyword: String, down: Boolean, onFound: (Int) -> Unit): Int {
        val start = editor.focusedLine.intValue
        val line = editor.indexOfLine(start, if (down) ScrollDirection.DOWN else ScrollDirection.UP) { keyword in it }.first
        if (line >= 0) onFound(line)
        return line
    }

    /** Marks the lines [indices] as taken from [origin]; with [previous], the lines taken so far. */
    suspend fun mergeEntries(indices: List<Int>, origin: MergeOrigin, previous: List<Int>?): PageEntry =
        locked { PageEntry(origin, it.acceptLines(indices, origin, previous)) }

    /** Drops the lines [reset], keeping the origin of the [accept] lines; the focus goes unless [keepFocus]. The number of lines dropped. */
    suspend fun purge(reset: List<Int>, accept: List<Int>?, keepFocus: Boolean): Int = locked {
        val before = it.fields.size
        it.replaceBaseLines(reset, accept)
        if (!keepFocus || it.focusedLine.intValue >= it.fields.size) it.focusedLine.intValue = -1
        before - it.fields.size
    }

    /** Line [index] as a field value with [value]'s selection kept inside it, handed to [block] with the index and text. */
    suspend fun readPage(index: Int, value: TextFieldValue, block: (Int, String, TextFieldValue) -> Unit): TextFieldValue {
        val read = locked {
            val text = it.fields[index]
            val selection = TextRange(value.selection.start.coerceIn(0, text.length), value.selection.end.coerceIn(0, text.length))
            TextFieldValue(text, selection)
        }
        block(index, read.text, read)
        return read
    }

    /** Puts [text] in line [index] and the cursor in [selectionStart]..[selectionEnd]; [onDone] gets what changed. */
    suspend fun commit(
        index: Int, text: String, selectionStart: Int, selectionEnd: Int,
        focus: Boolean, snapshot: Boolean, markEdited: Boolean, onDone: ((PageMeta) -> Unit)?
    ): PageMeta {
        val meta = locked {
            val changed = it.fields[index] != text
            if (changed) {
                if (snapshot) it.snapshots.push(it.lines)
                it.fields[index] = text
                it.fieldsId = UUID.randomUUID().toString()
                if (markEdited) it.isContentEdited.value = true
            }
            if (focus) it.focusedLine.intValue = index
            PageMeta(index, selectionStart.coerceIn(0, text.length), selectionEnd.coerceIn(0, text.length), changed)
        }
        onDone?.invoke(meta)
        return meta
    }

    /** Fills [into] with up to [count] lines from [start], going on from the top with [wrap]; how many were added. */
    suspend fun prefetch(start: Int, into: MutableList<PageSlot>, count: Int, wrap: Boolean): Int = locked {
        val size = it.fields.size
        var added = 0
        var i = start
        while (added < count && added < size) {
            if (i >= size) {
                if (!wrap) break
                i = 0
            }
            into.add(PageSlot(i, it.fields[i]))
            added++
            i++
        }
        added
    }

    /**
     * Drops from [slots] those whose line no longer holds their text, or every one with [all]; the
     * focused line's slot stays with [keepFocused], as do the first [keepFirst]. How many went.
     */
    suspend fun expire(all: Boolean, slots: MutableList<PageSlot>, keepFirst: Int, keepFocused: Boolean): Int = locked { e ->
        val before = slots.size
        val focused = e.focusedLine.intValue
        val kept = slots.filterIndexed { i, slot ->
            i < keepFirst || (keepFocused && slot.index == focused) ||
                (!all && slot.index in e.fields.indices && e.fields[slot.index] == slot.text)
        }
        slots.clear()
        slots.addAll(kept)
        before - kept.size
    }

    /**
     * Makes the file [lineCount] lines long, cutting lines off the end or adding [fill] lines; the
     * focus stays with [keepFocus] while its line exists. [onDone] gets the range of lines added or cut.
     */
    suspend fun resize(lineCount: Int, fill: String, keepFocus: Boolean, markEdited: Boolean, onDone: ((PageHandle) -> Unit)?): PageHandle {
        val handle = locked {
            val before = it.fields.size
            val target = maxOf(lineCount, 1)
            if (target != before) it.snapshots.push(it.lines)
            while (it.fields.size > target) it.fields.removeAt(it.fields.size - 1)
            while (it.fields.size < target) it.fields.add(fill)
            if (target != before) it.fieldsId = UUID.randomUUID().toString()
            if (!keepFocus || it.focusedLine.intValue >= target) it.focusedLine.intValue = -1
            if (markEdited && target != before) it.isContentEdited.value = true
            PageHandle(minOf(before, target), maxOf(before, target))
        }
        onDone?.invoke(handle)
        return handle
    }

    /** Saves the lines when edited or with [force], then runs [onSaved]; a failure goes to [onError]. Whether it wrote. */
    suspend fun flush(force: Boolean, onSaved: () -> Unit, onError: (Exception) -> Unit): Boolean {
        val wrote = try {
            locked {
                val write = force || it.isContentEdited.value
                if (write) it.save()
                write
            }
        } catch (e: Exception) {
            onError(e)
            return false
        }
        onSaved()
        return wrote
    }
}
