package app.pagecache

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import app.conflict.FieldSelectLambda
import app.conflict.SearchPos
import app.conflict.SearchPosResult
import app.ime.TextFieldValue
import app.style.BaseStyles
import editor.EditorChangeType
import git.sync.ProgressState
import java.io.File
import java.nio.charset.Charset
import java.io.InputStream
import app.callbacks.IgnoreBomResult
import java.util.UUID
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The open file in the editor: its lines, the line with focus, its charset and the origin of each
 * line accepted from a conflict. Edits go through [actionStream], one at a time.
 */
class EditorState : PageStore {
    @JvmField val fields = mutableStateListOf<String>()
    @JvmField val focusedLine = mutableIntStateOf(-1)
    @JvmField val filePath = mutableStateOf("")
    @JvmField val isContentEdited = mutableStateOf(false)
    @JvmField var charset: Charset = Charsets.UTF_8
    /** Whether the file began with a UTF-8 byte-order mark, which is kept out of [fields] and written back on save. */
    @JvmField var hasBom = false
    @JvmField val origins = HashMap<Int, MergeOrigin>()
    @JvmField var locked = false
    val isLocked: Boolean get() = locked
    /** Whether a file is open in the editor. */
    val isActive: Boolean get() = filePath.value.isNotBlank()

    /** Names this version of [fields]; every change makes a new one. */
    @JvmField var fieldsId: String = UUID.randomUUID().toString()
    /** The key syntax styles are made under: the version of the text they were made for. */
    val stylesKey: String get() = fieldsId
    /** Per line, the syntax styles last applied to it. */
    @JvmField val lineStyles = HashMap<Int, BaseStyles>()
    @JvmField val selectedLines = mutableStateListOf<Int>()
    @JvmField val snapshots = ProgressState()

    /** Runs the editor's actions under one lock, so two edits never interleave. */
    class ActionStream(private val editor: EditorState) {
        private val mutex = Mutex()

        suspend fun run(name: String, action: suspend (EditorState) -> Unit) {
            mutex.withLock { action(editor) }
        }

        /** [run] for an action in compiled form: a suspend function of the editor, or a FieldSelectLambda. */
        @Suppress("UNCHECKED_CAST")
        suspend fun emit(name: String, action: Any) = run(name) { editor ->
            if (action is FieldSelectLambda) action(editor) else (action as suspend (EditorState) -> Any?).invoke(editor)
        }
    }

    @JvmField val actionStream: ActionStream? = ActionStream(this)

    /** The lock the [PageStore] steps take. */
    @JvmField val mutex = Mutex()

    companion object {
        /** [PageStore.selectField] in the compiled form the editor tasks call; every argument is given, so [mask] picks no default. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun K(editor: EditorState, index: Int, position: LinePosition, columnStart: Int, columnEnd: Int, unused: Any?, continuation: kotlin.coroutines.Continuation<Any?>, mask: Int): Any? =
            suspend { editor.selectField(index, position, columnStart, columnEnd) }
                .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }

    val lines: List<String> get() = fields.toList()

    /** Reads [file] as [charset]; a file ending in a line break shows an empty last line. */
    fun loadFile(file: File, charset: Charset) {
        this.charset = charset
        fields.clear()
        val read = file.inputStream().use { ignoreBom(it).also { r -> hasBom = r.wasHasBom }.inputStream.readBytes() }
        fields.addAll(String(read, charset).split("\n"))
        origins.clear()
        fieldsId = UUID.randomUUID().toString()
        lineStyles.clear()
        snapshots.undoStack.clear()
        snapshots.redoStack.clear()
        filePath.value = file.path
        isContentEdited.value = false
        focusedLine.intValue = -1
    }

    /** Writes the lines back in the charset the file was read with. */
    fun save() {
        File(filePath.value).writeBytes((if (hasBom) BOM else ByteArray(0)) + fields.joinToString("\n").toByteArray(charset))
        isContentEdited.value = false
    }

    private fun change(block: () -> Unit) {
        snapshots.push(lines)
        block()
        fieldsId = UUID.randomUUID().toString()
        isContentEdited.value = true
    }

    /** A state with the same lines, version, focus and file. */
    fun copy(): EditorState = EditorState().also {
        it.fields.addAll(fields)
        it.fieldsId = fieldsId
        it.focusedLine.intValue = focusedLine.intValue
        it.filePath.value = filePath.value
        it.charset = charset
        it.locked = locked
    }

    /** Takes the lines, version and focus of [newState]; only a change of text marks the content edited. */
    fun onChanged(newState: EditorState, saveToUndo: Boolean?, clearRedo: Boolean, caller: EditorState, changeType: EditorChangeType) {
        if (saveToUndo == true) snapshots.push(lines)
        if (clearRedo) snapshots.redoStack.clear()
        fields.clear()
        fields.addAll(newState.fields)
        fieldsId = newState.fieldsId
        focusedLine.intValue = newState.focusedLine.intValue
        if (changeType != EditorChangeType.APPLY_SYNTAX_HIGHLIGHTING) isContentEdited.value = true
    }

    /** Puts the lines of [text] in place of all lines. */
    fun applyText(text: String) {
        change {
            fields.clear()
            fields.addAll(text.split("\n"))
        }
    }

    fun updateText(index: Int, textFieldValue: TextFieldValue) {
        if (index !in fields.indices) throw IndexOutOfBoundsException("index $index, lines ${fields.size}")
        if (fields[index] == textFieldValue.text) return
        change { fields[index] = textFieldValue.text }
    }

    fun moveTo(position: Int, textFieldValue: TextFieldValue? = null) {
        if (position !in fields.indices) throw IndexOutOfBoundsException("index $position, lines ${fields.size}")
        focusedLine.intValue = position
    }

    fun moveTo(position: Int, linePosition: LinePosition) = moveTo(position)

    override suspend fun stepFocus(down: Boolean, onTakeFocus: (Int) -> Unit, onRequestFocus: () -> Unit) {
        val target = focusedLine.intValue + if (down) 1 else -1
        if (target !in fields.indices) return
        moveTo(target)
        onTakeFocus(target)
        onRequestFocus()
    }

    override suspend fun moveHorizontal(isLeft: Boolean, editor: DocumentLines, index: Int, keepIndex: Boolean) {
        if (keepIndex) return
        if (isLeft) editor.moveTo(index - 1, LinePosition.LAST_POSITION) else editor.moveTo(index + 1, LinePosition.FIRST_POSITION)
    }

    fun scrollTo(index: Int) {
        focusedLine.intValue = index.coerceIn(-1, fields.size - 1)
    }

    fun ensureVisible(index: Int) = scrollTo(index)

    fun scrollToLine(index: Int, position: LinePosition) = scrollTo(index)

    /**
     * Records [styles] for line [lineIndex], as long as [source] still has the text they were made
     * for ([key]); styles of an older text are dropped.
     */
    fun applyStyles(key: String, styles: BaseStyles, lineIndex: Int, hasNext: Boolean, source: EditorState, refresh: Boolean) {
        if (key != source.stylesKey) return
        lineStyles[lineIndex] = styles
    }

    /** Removes the lines at [indices] and clears the selection. */
    fun deleteLines(indices: List<Int>) {
        val gone = indices.distinct()
        change { gone.sortedDescending().forEach { if (it in fields.indices) fields.removeAt(it) } }
        moveOrigins { k -> if (k in gone) null else k - gone.count { it in 0 until k } }
        selectedLines.clear()
    }

    /** Moves each merge origin to the line [to] gives for its line; one that [to] maps to null goes. */
    fun moveOrigins(to: (Int) -> Int?) {
        val moved = origins.mapNotNull { (k, v) -> to(k)?.let { it to v } }
        origins.clear()
        origins.putAll(moved)
    }

    /** Runs [job] on the editor's action stream, off the main thread. */
    fun runTask(name: String, job: suspend (EditorState) -> Unit) {
        app.callbacks.launchJob { actionStream!!.run(name, job) }
    }

    fun selectLines(indices: List<Int>) {
        selectedLines.clear()
        selectedLines.addAll(indices)
    }

    /** Puts the lines of [text] in place of line [index]; the index of the last of them. */
    fun splitLine(index: Int, text: String): Int {
        val parts = text.split("\n")
        change {
            fields.removeAt(index)
            fields.addAll(index, parts)
        }
        moveOrigins { k -> if (k > index) k + parts.size - 1 else k }
        focusedLine.intValue = index + parts.size - 1
        return index + parts.size - 1
    }

    override suspend fun writePage(snapshotManager: ProgressState, undo: Boolean) {
        actionStream!!.run("undoRedo") { undoRedo(snapshotManager, undo) }
    }

    /** Goes back ([undo]) or forward one snapshot; nothing when there is none. */
    fun undoRedo(snapshotManager: ProgressState, undo: Boolean) {
        val from = if (undo) snapshotManager.undoStack else snapshotManager.redoStack
        val to = if (undo) snapshotManager.redoStack else snapshotManager.undoStack
        val target = from.removeLastOrNull() ?: return
        to.addLast(lines)
        fields.clear()
        fields.addAll(target)
        fieldsId = UUID.randomUUID().toString()
        isContentEdited.value = true
    }

    /** The first line from [start] on, walking [direction], that [predicate] accepts, or -1. */
    fun indexOfLine(start: Int, direction: ScrollDirection, predicate: (String) -> Boolean): Pair<Int, String> {
        val range = if (direction == ScrollDirection.DOWN) (start + 1 until fields.size) else (start - 1 downTo 0)
        for (i in range) {
            if (predicate(fields[i])) return i to fields[i]
        }
        return -1 to ""
    }

    /** Adds [indices] to the lines accepted so far ([previous]), each taking [origin]. */
    fun acceptLines(indices: List<Int>, origin: MergeOrigin, previous: List<Int>?): List<Int> {
        indices.forEach { origins[it] = origin }
        return (previous ?: emptyList()) + indices
    }

    /** Drops the lines in [reset]; the [accept] lines that stay keep their origin under their new index. */
    fun replaceBaseLines(reset: List<Int>, accept: List<Int>?) {
        val drop = reset.toSet()
        val kept = ArrayList<String>()
        val keptOrigins = HashMap<Int, MergeOrigin>()
        for (i in fields.indices) {
            if (i in drop) continue
            if (accept != null && i in accept) origins[i]?.let { keptOrigins[kept.size] = it }
            kept.add(fields[i])
        }
        change {
            fields.clear()
            fields.addAll(kept)
        }
        origins.clear()
        origins.putAll(keptOrigins)
    }

    /** The next [keyword] at or after [from] (wrapping to the top), and where the search goes on. */
    fun search(keyword: String, from: SearchPos): SearchPosResult {
        if (keyword.isEmpty() || fields.isEmpty()) return SearchPosResult.EMPTY
        val startLine = from.lineIndex.coerceIn(0, fields.size - 1)
        for (step in 0..fields.size) {
            val line = (startLine + step) % fields.size
            val col = fields[line].indexOf(keyword, if (step == 0) maxOf(from.columnIndex, 0) else 0)
            if (col >= 0) return SearchPosResult(SearchPos(line, col), SearchPos(line, col + keyword.length))
        }
        return SearchPosResult.EMPTY
    }

    /**
     * The preview's scroll offset in pixels that shows the text at [firstVisibleLine]: the height
     * of the lines above it, each wrapped to the screen width (in pixels at the display's density)
     * at [fontSizePx].
     */
    fun calculatePreviewScrollPosition(firstVisibleLine: Int, fontSizePx: Float, screenWidth: Dp, screenHeight: Dp): Float {
        val widthPx = screenWidth.value * android.content.res.Resources.getSystem().displayMetrics.density
        val charsPerRow = maxOf(1, (widthPx / (fontSizePx * 0.5f)).toInt())
        var rows = 0
        for (i in 0 until minOf(firstVisibleLine, fields.size)) {
            rows += maxOf(1, (fields[i].length + charsPerRow - 1) / charsPerRow)
        }
        return rows * fontSizePx
    }
}

private val BOM = byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte())

/** [input] past a UTF-8 byte-order mark, and whether it began with one. */
fun ignoreBom(input: InputStream): IgnoreBomResult {
    val stream = input.buffered()
    stream.mark(3)
    val head = stream.readNBytes(3)
    val bom = head.contentEquals(BOM)
    if (!bom) stream.reset()
    return IgnoreBomResult(bom, stream)
}
