package app.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import app.conflict.ConflictLoadLambda
import app.conflict.ConflictResolver
import app.conflict.ConflictUpdateLambda
import app.conflict.FieldSelectLambda
import app.conflict.SearchPos
import app.conflict.UndoRedoAction
import app.conflict.acceptDialog
import app.ime.TextFieldValue
import app.language.Language
import app.style.StyledSubstringAction
import app.textmate.TextMateUtils
import appearance.ThemeColors
import android.widget.TextView
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.viewinterop.AndroidView
import app.crash.ui.previewScrollTask
import imaging.ImageLoader
import render.MarkdownRenderer
import app.pagecache.EditorState
import app.pagecache.ScrollDirection
import app.settings.SettingsStore
import app.ui.styles.LineStyleLambda
import com.catpuppyapp.puppygit.play.pro.R
import java.io.File
import kotlinx.coroutines.launch

/** What the files page and the editor page share: the folder shown and the open file. */
object FilesSession {
    @JvmField val dir = mutableStateOf<File?>(null)
    @JvmField val editor = EditorState()
    @JvmField val pendingOpen = mutableStateOf<File?>(null)
    @JvmField val openFailed = mutableStateOf(false)
    @JvmField val isLoading = mutableStateOf(false)
    @JvmField val listState = LazyListState()
    @JvmField val scrollRef: r8.Ref = r8.b_2("Editor.scroll", 0)
    /** The open file's TextMate language (null without a grammar), the theme its styles come from and the text last analysed. */
    @JvmField var language: Language? = null
    @JvmField var themeName: String? = null
    @JvmField var analysed: String? = null
    @JvmField val preview = mutableStateOf(false)
    @JvmField val needScrollPreview = mutableStateOf(false)
    @JvmField val previewScroll = ScrollState(0)
    @JvmField var images: ImageLoader? = null

    /** Loads [file] into the editor; a first open jumps to its first conflict. */
    suspend fun openFile(context: Context, file: File, reload: Boolean = false) {
        ConflictLoadLambda(if (reload) 1 else 0, file.path, editor, openFailed, false, context, isLoading, listState, scrollRef)()
        if (openFailed.value || reload) return
        language = languageFor(context, file)
        analysed = null
        preview.value = isMarkdown(file.path) && SettingsStore.current.editorPrefs.previewMode
        val first = editor.indexOfLine(-1, ScrollDirection.DOWN, LineStyleLambda(SettingsStore.current.markers.markerStart, 9)).first
        if (first != -1) editor.focusedLine.intValue = first
    }
}

/** The files page: the folder's path, a name filter, the way up, then its folders and files. */
@Composable
fun FilesPage(contentPadding: PaddingValues, currentPage: MutableIntState) {
    val context = LocalContext.current
    val root = remember { CloneDirs.baseDir(context.filesDir).apply { mkdirs() } }
    val dir = FilesSession.dir.value ?: root
    val filter = remember { mutableStateOf("") }
    BackHandler(dir != root && dir.parentFile != null) { FilesSession.dir.value = dir.parentFile; filter.value = "" }
    Column(Modifier.padding(contentPadding)) {
        Text(dir.path)
        TextField(filter.value, { filter.value = it }, label = { Text(stringResource(R.string.filter)) }, singleLine = true)
        if (dir != root && dir.parentFile != null) {
            TextButton(onClick = { FilesSession.dir.value = dir.parentFile; filter.value = "" }) { Text("..") }
        }
        val entries = (dir.listFiles() ?: emptyArray())
            .filter { it.name.contains(filter.value, ignoreCase = true) }
            .sortedWith(compareBy({ !it.isDirectory }, { it.name.lowercase() }))
        for (f in entries) {
            TextButton(onClick = {
                if (f.isDirectory) {
                    FilesSession.dir.value = f
                    filter.value = ""
                } else {
                    FilesSession.pendingOpen.value = f
                    currentPage.intValue = 3
                }
            }) { Text(if (f.isDirectory) f.name + "/" else f.name) }
            if (f.extension == "patch" || f.extension == "diff") TextButton(onClick = { chooseRepo("patch") { applyPatchFile(context, it, f) } }) { Text(stringResource(R.string.apply)) }
        }
    }
}

/** The editor page: the open file's lines as fields, with save, undo, find, go to line and conflicts (their choices in [mergeMode]); no edits when [readOnly]. */
@Composable
fun EditorPage(contentPadding: PaddingValues, readOnly: Boolean = false, mergeMode: Boolean = true) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val editor = FilesSession.editor
    val keyword = remember { mutableStateOf("") }
    val lineNum = remember { mutableStateOf("") }
    val status = remember { mutableStateOf("") }
    val lastColumn = remember { v0.d1_2(0) }
    val markers = SettingsStore.current.markers
    val pending = FilesSession.pendingOpen.value
    LaunchedEffect(pending) {
        if (pending != null) {
            FilesSession.openFile(context, pending)
            FilesSession.pendingOpen.value = null
        }
    }
    Column(Modifier.padding(contentPadding)) {
        val path = editor.filePath.value
        if (path.isEmpty()) {
            Text(stringResource(R.string.no_file_opened))
            return@Column
        }
        if (FilesSession.openFailed.value) {
            Text(stringResource(R.string.open_file_failed) + "\n" + path)
            return@Column
        }
        if (isMarkdown(path)) {
            TextButton(onClick = {
                FilesSession.preview.value = !FilesSession.preview.value
                FilesSession.needScrollPreview.value = FilesSession.preview.value
            }) { Text(stringResource(if (FilesSession.preview.value) R.string.edit else R.string.preview)) }
        }
        if (FilesSession.preview.value) {
            MarkdownPreview(context, path, editor)
            return@Column
        }
        Text(File(path).name + (if (editor.isContentEdited.value) " *" else "") + " (" + editor.charset.name() + ")")
        Row {
            TextButton(onClick = {
                editor.save()
                status.value = context.getString(R.string.saved)
            }) { Text(stringResource(R.string.save)) }
            TextButton(onClick = { scope.launch { FilesSession.openFile(context, File(path), true) } }) { Text(stringResource(R.string.reload)) }
            TextButton(onClick = { scope.launch { UndoRedoAction(0, editor, editor.snapshots)() } }) { Text(stringResource(R.string.undo)) }
            TextButton(onClick = { scope.launch { UndoRedoAction(1, editor, editor.snapshots)() } }) { Text(stringResource(R.string.redo)) }
        }
        Row {
            TextField(keyword.value, { keyword.value = it }, label = { Text(stringResource(R.string.find)) }, singleLine = true)
            TextButton(onClick = {
                val at = editor.focusedLine.intValue
                val found = editor.search(keyword.value, if (at < 0) SearchPos(0, 0) else SearchPos(at, status.value.substringAfter(':', "0").toIntOrNull() ?: 0)).foundPos
                if (found != SearchPos.EMPTY) {
                    editor.focusedLine.intValue = found.lineIndex
                    status.value = "${found.lineIndex + 1}:${found.columnIndex + 1}"
                }
            }) { Text(stringResource(R.string.find)) }
        }
        Row {
            TextField(lineNum.value, { lineNum.value = it }, label = { Text(stringResource(R.string.go_to_line)) }, singleLine = true)
            TextButton(onClick = {
                val n = lineNum.value.trim().toIntOrNull()
                if (n == null || n < 1 || n > editor.fields.size) {
                    status.value = context.getString(R.string.invalid_line_number)
                } else {
                    scope.launch { editor.actionStream?.run("#goToLine") { FieldSelectLambda(n - 1, 0)(it) } }
                    status.value = "$n:1"
                }
            }) { Text(stringResource(R.string.go)) }
        }
        val conflictStart = LineStyleLambda(markers.markerStart, 9)
        if (editor.fields.any(conflictStart)) {
            Row {
                TextButton(onClick = { jumpToConflict(editor, ScrollDirection.UP) }) { Text(stringResource(R.string.prev_conflict)) }
                TextButton(onClick = { jumpToConflict(editor, ScrollDirection.DOWN) }) { Text(stringResource(R.string.next_conflict)) }
            }
        }
        if (status.value.isNotEmpty()) Text(status.value)
        val focused = editor.focusedLine.intValue
        val language = FilesSession.language
        val styled = highlight(language, editor.fields)
        for (i in editor.fields.indices) {
            val line = editor.fields[i]
            Row {
                Text((if (i == focused) "> " else "") + (i + 1))
                TextField(TextFieldValue(styled?.get(i) ?: r2.g_2(line)), { typed ->
                    if (readOnly) return@TextField
                    val v = closePair(language, line, typed.text)
                    scope.launch {
                        if (v.contains('\n')) ConflictUpdateLambda(2, editor, i, TextFieldValue(v), { _: Any? -> null })()
                        else ConflictUpdateLambda(0, editor, i, TextFieldValue(v), lastColumn)()
                    }
                })
            }
            if (mergeMode && (line.startsWith(markers.markerStart) || line.startsWith(markers.markerSplit) || line.startsWith(markers.markerEnd))) {
                Row {
                    for ((label, sides) in listOf(R.string.accept_ours to (true to false), R.string.accept_theirs to (false to true), R.string.accept_both to (true to true), R.string.reject_both to (false to false))) {
                        TextButton(onClick = { scope.launch { resolveConflict(context, editor, i, line, sides.first, sides.second) } }) { Text(stringResource(label)) }
                    }
                }
            }
        }
    }
}

private fun isMarkdown(path: String) = path.endsWith(".md", true) || path.endsWith(".markdown", true)

/** The TextMate language of [file] by its extension's scope ("source.java"); null where no grammar has it. */
private fun languageFor(context: Context, file: File): Language? = synchronized(TextMateUtils) {
    if (!TextMateUtils.initialized) {
        TextMateUtils.loadThemes(context)
        TextMateUtils.initialized = true
    }
    FilesSession.themeName = useTheme()
    try {
        Language.forScope("source." + file.extension)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/** Makes the dark or the light TextMate theme current, as the app's theme is; returns its name. */
private fun useTheme(): String {
    val name = if (ThemeColors.isDarkTheme) "darcula" else "solarized_light"
    val themes = v9.e_2.F()
    themes.T(themes.w(name))
    return name
}

/** Each line with the theme's styles for its tokens; a theme change restyles the text analysed last. */
private fun highlight(language: Language?, lines: List<String>): List<r2.g_2>? {
    if (language == null) return null
    val text = lines.joinToString("\n")
    val theme = useTheme()
    if (text != FilesSession.analysed) {
        language.tokenizer.analyze(text)
        FilesSession.analysed = text
    } else if (FilesSession.themeName != theme) {
        TextMateUtils.resetHighlighter(language)
    }
    FilesSession.themeName = theme
    val spans = language.tokenizer.a
    return lines.mapIndexed { i, line ->
        val builder = r2.d_2()
        val style = StyledSubstringAction(builder, line, 0)
        TextMateUtils.applyHighlightSpans(line, spans[i]) { start, end, span -> style(start, end, span) }
        builder.f()
    }
}

/** [typed] is [line] with one character typed in: an opening bracket or quote gets its closing pair after it. */
private fun closePair(language: Language?, line: String, typed: String): String {
    if (language == null || typed.length != line.length + 1) return typed
    val at = typed.commonPrefixWith(line).length
    return if (typed.removeRange(at, at + 1) == line) language.autoClosing.type(line, at, typed[at]) else typed
}

/** The markdown file rendered, its images loaded from beside it, scrolled to where the editor was. */
@Composable
private fun MarkdownPreview(context: Context, path: String, editor: EditorState) {
    val dir = File(path).parentFile
    var images = FilesSession.images
    if (images == null || images.baseDir != dir) {
        (images?.disk as? java.io.Closeable)?.close()
        images = ImageLoader.create(context, dir)
        FilesSession.images = images
    }
    val text = MarkdownRenderer.render(editor.fields.joinToString("\n"), images)
    val scope = rememberCoroutineScope()
    val density = androidx.compose.ui.platform.LocalDensity.current
    LaunchedEffect(FilesSession.needScrollPreview.value) {
        previewScrollTask(FilesSession.needScrollPreview, v0.d1_2(16), density, context.resources.configuration,
            FilesSession.listState, r8.b_2("Editor.preview", editor), scope, FilesSession.previewScroll)(this)
    }
    AndroidView({ TextView(it) }, update = { it.text = text })
}

private fun jumpToConflict(editor: EditorState, direction: ScrollDirection) {
    val found = editor.indexOfLine(editor.focusedLine.intValue, direction, LineStyleLambda(SettingsStore.current.markers.markerStart, 9)).first
    if (found != -1) editor.focusedLine.intValue = found
}

/** Finds the block around the marker line [index], then keeps the chosen sides in place of it. */
private suspend fun resolveConflict(context: android.content.Context, editor: EditorState, index: Int, line: String, ours: Boolean, theirs: Boolean) {
    val start = v0.d1_2(-1)
    val split = v0.d1_2(-1)
    val end = v0.d1_2(-1)
    val keepOurs = androidx.compose.runtime.mutableStateOf(false) as v0.y0_2<Boolean>
    val keepTheirs = androidx.compose.runtime.mutableStateOf(false) as v0.y0_2<Boolean>
    val baseIndex = v0.d1_2(-1)
    val baseFrom = v0.d1_2(-1)
    val baseTo = v0.d1_2(-1)
    val resolved = androidx.compose.runtime.mutableStateOf(false)
    ConflictResolver(SettingsStore.current, context, editor, start, split, end, keepOurs, keepTheirs, baseIndex, baseFrom, baseTo, resolved)(ours, theirs, index, line)
    if (!resolved.value) return
    editor.actionStream?.run("#acceptDialog") {
        it.acceptDialog(keepOurs, start, split, keepTheirs, end, baseIndex, baseFrom, baseTo)
    }
    editor.focusedLine.intValue = -1
}
