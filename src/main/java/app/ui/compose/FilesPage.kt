/*
 * Runs a file manager page and a text editor page that share one session object. The files page
 * lists a folder and can filter, sort, select, import, export and open files; the editor page
 * shows the open file's lines in pages of fields. Opening goes through the session's openFile,
 * which loads the text, records it as recent, picks a TextMate language and bumps a counter whose
 * change reruns the editor's open-time effects. Most menu entries only set a request string, which
 * an effect or a when block acts on and then clears to "". Any action that would replace the open
 * text first goes through askFirst and the unsaved-changes prompt.
 */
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import android.content.Context
import androidx.compose.foundation.lazy.LazyColumn
import app.conflict.ConflictLoadLambda
import app.conflict.ConflictResolver
import app.conflict.ConflictUpdateLambda
import app.conflict.EditedPosition
import app.conflict.StyleApplyLambda
import app.style.BaseStyles
import app.conflict.TextEditorLaunchedEffect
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
import app.storage.Placeholder
import app.ui.styles.LineStyleLambda
import com.catpuppyapp.puppygit.play.pro.R
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.ui.platform.LocalClipboardManager
import app.ui2.ActionDispatcher
import app.callbacks.MimeType
import app.callbacks.MimeTypes
import app.ui2.ActionHandler
import app.ui2.BottomBarLambda
import app.ui2.DefaultStateProvider
import app.ui2.DefaultValueProvider3
import app.ui2.StateResetTask
import app.ui2.FlagResetAction
import app.ui2.FlagToggleAction
import app.ui2.ImportDialogLambda
import app.ui2.ItemSelectionHandler
import app.ui2.ItemSelectionPredicate
import app.ui2.InvokeWithValueAction
import app.ui2.OffsetUpdater
import app.ui2.copyTextCoroutine
import app.ui2.initRepos
import app.ui2.removeRepos
import app.cache.RepoCache
import components.DialogParts
import app.notify.FileItem
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.sp
import app.dropdown.MenuActionHandler
import app.callbacks.DbContainer
import app.dropdown.DropdownExtraItems
import app.dropdown.DropdownItems
import app.dropdown.DropdownTexts
import app.dropdown.EditorMenuAction
import app.callbacks.AppModel
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.unit.dp
import app.editor.focus.GoToLineButton
import app.editor.focus.LineListItem
import app.editor.focus.current
import app.editor.tasks.EditorCoroutine
import app.pagecache.BracketPairs
import app.pagecache.DiffLine
import app.pagecache.MergeOrigin
import git.sync.LineNumParseResult
import git.sync.RepoEntry
import java.nio.charset.Charset

/** What the files page and the editor page share: the folder shown and the open file. */
object FilesSession {
    /**
     * The folder the files page lists; null means the page falls back to its clone base folder.
     */
    @JvmField val dir = mutableStateOf<File?>(null)
    /**
     * There is one editor state for both pages, so the editor shows the file opened from the files
     * page, and edits survive a page switch.
     */
    @JvmField val editor = EditorState()
    /**
     * A file for the editor page to open; its effect opens it and then sets this back to null.
     */
    @JvmField val pendingOpen = mutableStateOf<File?>(null)
    /**
     * Handed to the load in openFile and checked right after it; while true, the editor page shows
     * the failure panel instead of the lines.
     */
    @JvmField val openFailed = mutableStateOf(false)
    @JvmField val isLoading = mutableStateOf(false)
    @JvmField val listState = b0.c0_2()
    @JvmField val scrollRef: r8.Ref = r8.b_2("Editor.scroll", 0)
    /** The open file's TextMate language (null without a grammar), the theme its styles come from and the text last analysed. */
    @JvmField var language: Language? = null
    /**
     * The theme the current line styles were built with; highlight compares it with the app's
     * theme to decide whether to restyle.
     */
    @JvmField var themeName: String? = null
    /**
     * The full text the tokenizer last analysed. openFile resets it to null, so a newly opened
     * file is analysed even if its text matches the last one.
     */
    @JvmField var analysed: String? = null
    /**
     * While true, the editor draws the markdown preview in place of the line fields.
     */
    @JvmField val preview = mutableStateOf(false)
    /**
     * The preview's scroll effect is keyed on this flag, so each change runs the scroll task
     * again.
     */
    @JvmField val needScrollPreview = mutableStateOf(false)
    /**
     * Kept in the session so the preview's scroll position outlives the preview composable.
     */
    @JvmField val previewScroll = ScrollState(0)
    /** The opened file when it opens in preview (a Placeholder of its path), until the editor's preview starts. */
    @JvmField val previewOf = r8.b_2<Any?>("Editor.previewOf", StateResetTask(15).invoke())
    /**
     * Reused while the markdown file's folder stays the same; MarkdownPreview replaces it when the
     * folder changes.
     */
    @JvmField var images: ImageLoader? = null
    /**
     * Both sort flags are keys of the files page's listing effect, so changing either relists at
     * once.
     */
    @JvmField val sortByDate = mutableStateOf(false)
    @JvmField val sortDescending = mutableStateOf(false)
    /** Counts the files opened, so the editor's open-time effect runs once for each; a pending jump for it; the line last edited in each file. */
    @JvmField val opened = androidx.compose.runtime.mutableIntStateOf(0)
    @JvmField val jump = PendingJump()
    @JvmField val positions = HashMap<String, EditedPosition>()

    /** Loads [file] into the editor; a first open has the editor's open-time effect run. */
    suspend fun openFile(context: Context, file: File, reload: Boolean = false) {
        // Kind 1 is a reload and 0 a first open; the load receives the failure flag, which the
        // next line reads.
        ConflictLoadLambda(if (reload) 1 else 0, file.path, editor, openFailed, false, context, isLoading, listState, scrollRef)()
        // A failed open or a reload stops here. Neither one touches the recent list, the language,
        // the preview or the open counter, so a reload does not rerun the editor's open-time
        // effects.
        if (openFailed.value || reload) return
        // Moves this path to the top of the editor's recent-file history kept in the settings.
        keepRecent(SettingsStore.current.editorPrefs.fileOpenedHistory, file.path) { prefs, list -> prefs.fileOpenedHistory = list }
        language = languageFor(context, file)
        // Forces highlight to analyse the new file's text.
        analysed = null
        preview.value = false
        // The path is kept only for a markdown file while previewMode is on; any other file gets a
        // Placeholder of null.
        previewOf.value = Placeholder(file.path.takeIf { isMarkdown(it) && SettingsStore.current.editorPrefs.previewMode })
        jump.value = null
        // The editor keys its open-time effects on this counter, and it resets its per-file search
        // flag, so each successful open reruns them.
        opened.intValue++
    }
}

/** The editor's pending jump (an EditorCoroutine), a state both as the effect's holder and as its pending state. */
class PendingJump : r8.b_2<Any?>("Editor.jump", null), v0.y0_2<Any?>

/** An editor's recent file as a list row, with [path] as its I/O path. */
private fun recentEntry(context: Context, path: String) = app.util.AppUtils.createFileItemDto(context, File(path)).apply { info = git.sync.RepoEntryInfo(app.files.FilePath(path)) }

/** Puts [path] first in the list [lines] (one a line, at most 20) and hands the list to [save] for the settings. */
fun keepRecent(lines: String, path: String, save: (app.settings.AppSettings.EditorPrefs, String) -> Unit) {
    // Example: lines "a\nb\nc" with path "b" give "b\na\nc". Blank lines and older copies of the
    // path are dropped, and only the first 20 entries are kept.
    val list = (listOf(path) + lines.lines().filter { it.isNotEmpty() && it != path }).take(20).joinToString("\n")
    // The joined list goes into the settings through save, inside one settings update.
    SettingsStore.update(false) { save(it.editorPrefs, list) }
}

/** The folder in the app's data that keeps the editor's [name] copies (FileSnapshot, ContentSnapshot, EditCache). */
fun dataDir(context: Context, name: String): File = File(context.filesDir, "PuppyGit-Data/$name")

/** Saves the open file; the settings may first keep the file as it was and the text as saved. */
fun saveFile(context: Context, editor: EditorState) {
    val prefs = SettingsStore.current.editorPrefs
    val file = File(editor.filePath.value)
    // The snapshot name is the file name followed by the current time in milliseconds, so repeated
    // saves of one file keep separate copies.
    val stamp = file.name + "." + System.currentTimeMillis()
    // The copy is taken before the save overwrites the file, so it holds the previous content;
    // copyTo creates the snapshot folder and replaces a copy with the same name.
    if (prefs.fileSnapshot && file.exists()) file.copyTo(File(dataDir(context, "FileSnapshot"), stamp), true)
    // Writes the text about to be saved, with lines joined by \n and encoded in the editor's
    // charset. The folder is made first because writeBytes does not create parent folders.
    if (prefs.contentSnapshot) File(dataDir(context, "ContentSnapshot"), stamp).apply { parentFile!!.mkdirs() }.writeBytes(editor.fields.joinToString("\n").toByteArray(editor.charset))
    // The write to the real file comes last, after both snapshots.
    editor.save()
}

/** The files page: the folder's path and menu, a name filter, the way up, then its folders and files; a long press selects. */
@Composable
fun FilesPage(contentPadding: PaddingValues, currentPage: MutableIntState, refresh: Any? = null) {
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val scope = rememberCoroutineScope()
    // The base folder is created if it is missing, and remember keeps the same File for the page's
    // lifetime.
    val root = remember { CloneDirs.baseDir(context.filesDir).apply { mkdirs() } }
    val dir = FilesSession.dir.value ?: root
    val filter = remember { mutableStateOf("") }
    // Going up also empties the filter, so the parent folder is listed in full.
    val up = sb.a_2 { FilesSession.dir.value = dir.parentFile; filter.value = "" }
    // Back goes up only below root. At root the handler is off, so back falls through to the next
    // handler.
    BackHandler(dir != root && dir.parentFile != null) { up() }
    val menu = remember { DefaultStateProvider(0).invoke() as v0.y0_2<Any?> }
    val request = remember { mutableStateOf<Any?>("") }
    val selectMode = remember { mutableStateOf(false) }
    val selected = remember { r8.a_2.of<Any?>("FilesPage.selected") }
    DisposableEffect(Unit) { ItemSelectionPredicate(selected, 1)(this) as DisposableEffectResult }
    // Membership is tested with equals on the selected list. load puts the selected entry objects
    // back into the rows, so a relisted row still matches its selection.
    val isSelected: (Any?, Any?) -> Any? = { list, item -> (list as List<*>).contains(item) }
    val select = ItemSelectionHandler(selectMode as v0.y0_2<Boolean>, selected, isSelected, 2)
    // Files built from the selected entries' full paths, in selection order.
    fun selectedFiles() = selected.list().map { File((it as RepoEntry).fullPath) }
    val rows = remember { r8.a_2<Any?>("FilesPage.entries") }
    val decorator = remember { f7.j3_2() }
    fun load() {
        // This is the order inside each group of folders and files: by modified time, or by
        // lowercase name.
        val order = if (FilesSession.sortByDate.value) compareBy<RepoEntry> { it.modifiedTime } else compareBy { it.name.lowercase() }
        // listFiles gives null for a folder that cannot be read; such a folder lists as empty.
        val entries = (dir.listFiles() ?: emptyArray()).map { app.util.AppUtils.createFileItemDto(context, it) }
            .map { e -> selected.list().firstOrNull { (it as RepoEntry).fullPath == e.fullPath } as RepoEntry? ?: e }
            .filter { it.name.contains(filter.value, ignoreCase = true) }
            .sortedWith(compareBy<RepoEntry> { !it.isDirectory }.then(if (FilesSession.sortDescending.value) order.reversed() else order))
        // The existing row list is emptied and refilled, not swapped for a new one.
        rows.list().apply { clear(); addAll(entries) }
    }
    val reload = remember { mutableStateOf("") }
    // Relists whenever the folder, the filter text, either sort flag, the caller's refresh value
    // or reload changes.
    LaunchedEffect(dir, filter.value, FilesSession.sortByDate.value, FilesSession.sortDescending.value, refresh, reload.value) { load() }
    val shown = remember { mutableStateOf(true) }
    // Turns false when the page leaves composition; this flag is handed to initRepos.
    DisposableEffect(Unit) { onDispose { shown.value = false } }
    val input = remember { r8.b_2<Any?>("FilesPage.input", w2.w_2("")) }
    val inputFocus = remember { m1.p_2() }
    val message = remember { mutableStateOf("") }
    val importPath = remember { mutableStateOf("") }
    val overwrite = remember { mutableStateOf(false) }
    // An open or go-to held back by the unsaved prompt; null means the prompt is hidden.
    val unsaved = remember { mutableStateOf<(() -> Unit)?>(null) }
    val editor = FilesSession.editor
    fun open(f: File) {
        // The path goes to ActionHandler kind 0, the same handler the editor's recent list uses,
        // and then the page index switches to 3.
        ActionHandler(context, 0)(f.path)
        currentPage.intValue = 3
    }
    // Only the copy request is handled here, and it is cleared once the copy is done. Every other
    // request stays set for the when block below to draw.
    LaunchedEffect(request.value) {
        if (request.value == "requireCopyRepoRelativePath") {
            // Copies repo-relative paths, one per line, of the selection, or of the shown folder
            // when nothing is selected. A path outside any repo is copied in full.
            copyText(context, clipboard, selectedFiles().ifEmpty { listOf(dir) }.joinToString("\n") { repoRelativePath(it) })
            request.value = ""
        }
    }
    Column(Modifier.padding(contentPadding)) {
        Row {
            Text(dir.path)
            TextButton(onClick = FlagToggleAction(menu, 1) as () -> Unit) { Text(stringResource(R.string.file_or_folder_menu)) }
        }
        DropdownMenu(menu.value == true, FlagResetAction(menu, 0) as () -> Unit) {
            val scope = this as z.s_2
            (currentComposer as v0.q_2).group("menu") {
                // The first menu entry closes the menu and turns on selection mode.
                MenuItem(DropdownTexts.firstItemText) { menu.value = false; selectMode.value = true }
                DropdownExtraItems(menu, request as v0.y0_2<Any?>, false)(scope, currentComposer as v0.q_2, 1)
            }
        }
        val anySelected = ListAction(selected, 9)
        // True when the entry lies under a folder that has a .git entry.
        val inRepo = { e: Any? -> repoOf(File((e as RepoEntry).fullPath)) != null }
        if (selectMode.value) Row {
            Text(ListAction(selected, 0)().toString())
            // Copies the full paths of the selected files, one per line.
            MenuItem(DropdownTexts.twentiethItemText, anySelected) { scope.launch { copyText(context, clipboard, selectedFiles().joinToString("\n") { it.path }) } }
            MenuItem(DropdownTexts.firstExtraText, PredicateAction(anySelected, selected, inRepo)) { request.value = "requireCopyRepoRelativePath" }
            MenuItem(MenuActionHandler(13), PredicateAction(ListAction(selected, 1), inRepo, selected, 0)) {
                // Switches to page 1 only when the app's database holds the first selected file's
                // repo; otherwise it shows no_matched_item.
                scope.launch { if (repoEntityOf(selectedFiles().first()) != null) currentPage.intValue = 1 else message.value = context.getString(R.string.no_matched_item) }
            }
            // Shows whatever openFileHistory returns, which is empty after a successful
            // navigation.
            MenuItem(DropdownTexts.twelfthItemText, PredicateAction(ListAction(selected, 1), { e: Any? -> (e as RepoEntry).isFile }, selected, 0)) { scope.launch { message.value = openFileHistory(context, selectedFiles().first()) } }
            // Export only sets the request; the path row below then asks for the target folder.
            MenuItem(DropdownTexts.fifthExtraText, anySelected) { request.value = "requireExport" }
            MenuItem({ Text(stringResource(R.string.create)) }, anySelected) {
                val paths = selectedFiles().map { it.path }
                // Creates repos in the selected folders off the main thread, handing initRepos the
                // path list, the shown and reload flags, and the rows.
                runInBackground { initRepos(mutableStateListOf(*paths.toTypedArray()), context, shown, reload, rows as r8.a_2<FileItem>, false) }
            }
            MenuItem(EditorMenuAction(27)) { selectMode.value = false; ListAction(selected, 2)() }
        }
        // Draws the prompt only while an open or go-to is held back.
        UnsavedPrompt(context, editor, unsaved)
        // Each request drawn here stays set until its row is confirmed or cancelled; any other
        // value draws nothing.
        when (val r = request.value) {
            "requireGoTo", "requireImport", "requireExport" -> Row {
                // One action serves all three rows. Input is trimmed, and a relative path is
                // resolved against the shown folder; for example, "sub/a.txt" typed in /x gives
                // /x/sub/a.txt.
                val go = {
                    val typed = if (r == "requireImport") importPath.value else (input.value as w2.w_2).text
                    val path = File(typed.trim()).let { if (it.isAbsolute) it else File(dir, it.path) }
                    message.value = when {
                        // Import copies the typed path into the shown folder and overwrites only
                        // when the box is ticked. Export copies the selection into the typed
                        // folder and never overwrites, so an existing name makes the export fail.
                        r != "requireGoTo" -> copyInto(context, if (r == "requireImport") listOf(path) else selectedFiles(), if (r == "requireImport") dir else path, r == "requireImport" && overwrite.value, r == "requireImport")
                        path.isDirectory -> {
                            FilesSession.dir.value = path
                            // A folder reached through go-to is saved to storagePaths, newest
                            // first; the go-to row offers these as buttons.
                            keepRecent(SettingsStore.current.editorPrefs.storagePaths, path.path) { prefs, list -> prefs.storagePaths = list }
                            ""
                        }
                        // A file is opened, after the unsaved prompt if the open file has edits.
                        path.isFile -> { askFirst(unsaved) { open(path) }; "" }
                        else -> context.getString(R.string.file_doesnt_exist)
                    }
                    request.value = ""
                    input.value = w2.w_2("")
                    importPath.value = ""
                    load()
                }
                // Import has its own path field and overwrite box; go-to and export share the
                // single text input.
                if (r == "requireImport") ImportDialogLambda(importPath as MutableState<Any?>, message as MutableState<Any?>, overwrite, 0)(currentComposer, 1)
                else KeyHandlerContent(inputFocus, go, input, 0).invoke(currentComposer, 3)
                // One confirm button, labelled for the current request, runs go.
                MenuItem(if (r == "requireGoTo") DropdownTexts.secondExtraText else if (r == "requireImport") DropdownTexts.fourthExtraText else DropdownTexts.fifthExtraText) { go() }
                // Cancel only clears the request and leaves the typed input in place.
                MenuItem(EditorMenuAction(27)) { request.value = "" }
                // Each saved storage path gets a button that jumps there directly, without the
                // folder check go applies.
                if (r == "requireGoTo") for (p in SettingsStore.current.editorPrefs.storagePaths.lines().filter { it.isNotEmpty() }) {
                    TextButton(onClick = { FilesSession.dir.value = File(p); request.value = "" }) { Text(p) }
                }
            }
            "requireViewAndSort" -> Row {
                for ((label, byDate) in listOf(R.string.name to false, R.string.date to true)) {
                    // Tapping the current sort key flips the direction, and tapping the other key
                    // switches to it in ascending order. For example, from name ascending: Name
                    // gives descending, Name again gives ascending, and Date gives date ascending.
                    TextButton(onClick = {
                        FilesSession.sortDescending.value = FilesSession.sortByDate.value == byDate && !FilesSession.sortDescending.value
                        FilesSession.sortByDate.value = byDate
                    }) { Text(stringResource(label)) }
                }
                MenuItem(EditorMenuAction(27)) { request.value = "" }
            }
        }
        // Shows the last result of go-to, import, export or history; a successful folder go-to
        // sets it to empty.
        if (message.value.isNotEmpty()) Text(message.value)
        // The filter text is a key of the listing effect, so every keystroke relists the folder.
        TextField(filter.value, { filter.value = it }, label = { Text(stringResource(R.string.filter)) }, singleLine = true)
        // The ".." row appears under the same condition as the back handler and runs the same up
        // action.
        if (dir != root && dir.parentFile != null) ActionDispatcher("..", up)(currentComposer, 1)
        val click = fn.OneArgFunction { item ->
            val e = item as RepoEntry
            // The file is built from the shown folder and the entry's name, not from the entry's
            // full path.
            val f = File(dir, e.name)
            when {
                selectMode.value -> select(e)
                e.isDirectory -> {
                    FilesSession.dir.value = f
                    filter.value = ""
                }
                else -> askFirst(unsaved) { open(f) }
            }
        }
        val patchButton = fn.OneArgFunction { item ->
            val f = File(dir, (item as RepoEntry).name)
            // Patch and diff files get an Apply button, which asks for a repo before applying the
            // file.
            if (f.extension == "patch" || f.extension == "diff") TextButton(onClick = { chooseRepo("patch") { applyPatchFile(context, it, f) } }) { Text(stringResource(R.string.apply)) }
        }
        val marked = fn.OneArgFunction { isSelected(selected.list(), it) }
        // The same click lambda fills several of the row's handler slots, so those taps all behave
        // alike.
        LazyColumn { LazyRowItems(rows, up, input, decorator, click, true, fn.OneArgFunction(select), marked, click, click, click, context, patchButton)(this) }
    }
}

/** Runs [go] now, or when the open file has unsaved edits, once [UnsavedPrompt] on [unsaved] is answered. */
private fun askFirst(unsaved: MutableState<(() -> Unit)?>, go: () -> Unit) {
    // With edits pending, go is parked in unsaved and runs only from a prompt button; otherwise it
    // runs at once.
    if (FilesSession.editor.isContentEdited.value) unsaved.value = go else go()
}

/** Asks before [unsaved]'s action drops the open file's edits: save them first, discard them, or cancel. */
@Composable
private fun UnsavedPrompt(context: Context, editor: EditorState, unsaved: MutableState<(() -> Unit)?>) {
    // Draws nothing while no action is parked.
    val go = unsaved.value ?: return
    Text(stringResource(R.string.unsaved_changes, File(editor.filePath.value).name))
    Row {
        // Each button clears the parked action before running it, so the prompt closes whatever go
        // does. Save writes the file first, with snapshots; Discard runs go without saving.
        TextButton(onClick = { saveFile(context, editor); unsaved.value = null; go() }) { Text(stringResource(R.string.save)) }
        TextButton(onClick = { unsaved.value = null; go() }) { Text(stringResource(R.string.discard)) }
        // Cancel drops the parked action without running it.
        TextButton(onClick = { unsaved.value = null }) { Text(stringResource(R.string.cancel)) }
    }
}

/** A menu entry drawn by one of the first commit's label pieces. */
@Composable
private fun MenuItem(label: Any, enabled: (() -> Any?)? = null, onClick: () -> Unit) =
    r0.m_2.b(label, onClick, null, null, enabled?.invoke() != false, null, null, currentComposer, 6, 460)

/** The repo folder [f] sits in, if any. */
private fun repoOf(f: File): File? = generateSequence(f.absoluteFile) { it.parentFile }.firstOrNull { File(it, ".git").exists() }

/** [f]'s path in its repo, or its full path outside one. */
private fun repoRelativePath(f: File): String = repoOf(f)?.let { f.absoluteFile.relativeTo(it).path } ?: f.path

/** The first commit's copy job: [text] to the clipboard, and a toast says so. */
private suspend fun copyText(context: Context, clipboard: androidx.compose.ui.platform.ClipboardManager, text: String) =
    copyTextCoroutine(FilesSession.isLoading, clipboard, mutableStateOf<Any>(text), context)

/** Copies [files] into the folder [target], replacing what is there when [overwrite]; what the page shows after, as an import or an export. */
private fun copyInto(context: Context, files: List<File>, target: File, overwrite: Boolean, isImport: Boolean): String {
    // An empty list is reported as no item selected, so nothing is copied.
    if (files.isEmpty()) return context.getString(R.string.no_item_selected)
    // A missing source, or a target that is not a folder, is thrown as an IOException carrying its
    // path. The catch below then reports it like any copy failure.
    return try {
        (files.firstOrNull { !it.exists() } ?: target.takeIf { !it.isDirectory })?.let { throw java.io.IOException(it.path) }
        // Each item lands under target with its own name. copyRecursively throws on an existing
        // name unless overwrite is set, and items copied before a failure are kept.
        for (f in files) f.copyRecursively(File(target, f.name), overwrite)
        context.getString(if (isImport) R.string.import_success else R.string.export_success)
    } catch (e: Exception) {
        // The failure text, a colon and the exception message; for a missing /x/y this reads as
        // the failed string followed by ": /x/y".
        context.getString(if (isImport) R.string.import_failed else R.string.export_failed) + ": " + e.message
    }
}

/** The app's repo that [f] sits in, if any. */
private suspend fun repoEntityOf(f: File) = repoOf(f)?.let { repo -> withContext(Dispatchers.IO) { DbContainer.repoRepository.getAll().firstOrNull { File(it.fullSavePath) == repo } } }

/** Opens the file_history route on [f] in its repo; "" or, outside the app's repos, what the page says instead. */
private suspend fun openFileHistory(context: Context, f: File): String {
    // A file outside any repo, or in a repo folder missing from the app's database, gives
    // no_matched_item.
    val entity = repoEntityOf(f) ?: return context.getString(R.string.no_matched_item)
    // The route carries the repo id and the key of the path relative to the repo folder. If
    // navController is null nothing navigates, but "" is still returned.
    AppModel.navController?.navigate("file_history/${entity.id}/${routeKey(f.absoluteFile.relativeTo(File(entity.fullSavePath)).path)}")
    return ""
}

/** The editor page: the open file's lines as fields; its menu saves, reloads, finds, goes to a line, sets charset and sizes; conflict choices in [mergeMode]; no edits when [readOnly]. */
@Composable
fun EditorPage(contentPadding: PaddingValues, currentPage: MutableIntState? = null, readOnly: Boolean = false, mergeMode: Boolean = true, goToLine: Int = 0, back: () -> Any? = { currentPage?.intValue = 2 }) {
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val scope = rememberCoroutineScope()
    val editor = FilesSession.editor
    val keyword = remember { mutableStateOf("") }
    val lineNum = remember { mutableStateOf("") }
    val status = remember { mutableStateOf("") }
    val lastColumn = remember { v0.d1_2(0) }
    // The conflict markers from the settings; the conflict buttons and the merge rows test lines
    // against them.
    val markers = SettingsStore.current.markers
    // Read during composition so that a new pending file changes the open effect's key below.
    val pending = FilesSession.pendingOpen.value
    val menu = remember { DefaultValueProvider3(0).invoke() as v0.y0_2<Any?> }
    val closeMenu = FlagResetAction(menu, 0) as () -> Unit
    val request = remember { mutableStateOf<Any?>("") }
    val selectMode = remember { mutableStateOf<Any?>(false) }
    val findMode = remember { mutableStateOf<Any?>(false) }
    val goToLineMode = remember { mutableStateOf<Any?>(false) }
    val saveRequest = remember { mutableStateOf<Any?>(false) }
    // Goes through saveFile, so snapshot settings apply, then shows the saved status.
    val save = { saveFile(context, editor); status.value = context.getString(R.string.saved) }
    val lineNumSize = remember { mutableStateOf<Any?>(false) }
    val fontSize = remember { mutableStateOf<Any?>(false) }
    // The undo/redo buttons and line numbers start from settings toggles the first time the page
    // is composed.
    val undoRedo = remember { mutableStateOf<Any?>(SettingsStore.current.editor.toggledByAction15) }
    val lineNumbers = remember { mutableStateOf<Any?>(SettingsStore.current.editor.toggledByAction18) }
    val highlighting = remember { mutableStateOf(true) }
    val wrap = remember { mutableStateOf(true) }
    val editorRef = remember { r8.b_2<Any?>("Editor.state", editor) }
    val selection = remember { r8.b_2<Any?>("Editor.lines", null) }
    val recent = remember { r8.a_2<RepoEntry>("Editor.recent") }
    val removing = remember { mutableStateOf<RepoEntry?>(null) }
    val delFiles = remember { mutableStateOf(false) }
    val unsaved = remember { mutableStateOf<(() -> Unit)?>(null) }
    LaunchedEffect(pending) {
        if (pending != null) {
            // openFile suspends until the load finishes, so pendingOpen is cleared only after the
            // file is in the editor.
            FilesSession.openFile(context, pending)
            FilesSession.pendingOpen.value = null
        }
    }
    val path = editor.filePath.value
    // With no file open, refills the recent list from RepoCache's keys, turning each into a row.
    LaunchedEffect(path) { if (path.isEmpty()) recent.list().apply { clear(); addAll(RepoCache.read().entries.keys.map { recentEntry(context, it) }) } }
    val opened = FilesSession.opened.intValue
    // remember is keyed on the open counter, so each opened file starts with a fresh searched
    // flag.
    val searched = remember(opened) { mutableStateOf(false) as v0.y0_2<Boolean> }
    // One edit position per path, created on first use and kept across opens in the session map.
    val position = FilesSession.positions.getOrPut(path) { EditedPosition() }
    val keyboard = LocalSoftwareKeyboardController.current!!
    val focusLine = OffsetUpdater(editor.focusedLine, 1) as (Int) -> Unit
    // Runs for every open and every new jump; opened is 0 before any file is opened. Whether a
    // jump is pending is passed along to the effect.
    LaunchedEffect(opened, FilesSession.jump.value) {
        if (opened > 0) TextEditorLaunchedEffect(FilesSession.jump, searched, mergeMode, editor, SettingsStore.current, scope, FilesSession.listState, goToLine,
            position, FilesSession.jump.value != null, focusLine, FilesSession.jump, keyboard)()
    }
    // Runs the preview init once for each opened file, with previewOf, the request state, and
    // whether the page was given no currentPage.
    LaunchedEffect(opened) { if (opened > 0) PreviewInitCoroutine(FilesSession.previewOf, request as MutableState<String>, currentPage == null).run() }
    LaunchedEffect(request.value) {
        when (request.value) {
            "requireInitPreview", "requireInitPreviewFromSubEditor" -> {
                // Preview init empties previewOf, turns the preview on and asks it to scroll to
                // the editor's place.
                FilesSession.previewOf.value = Placeholder()
                FilesSession.preview.value = true
                FilesSession.needScrollPreview.value = true
            }
            "requireReloadFile" -> askFirst(unsaved) { scope.launch { FilesSession.openFile(context, File(path), true) } }
            "requireSave" -> save()
            "requireFind" -> findMode.value = true
            "requireGoToLine" -> goToLineMode.value = true
            "requireSyntaxHighlighting" -> highlighting.value = !highlighting.value
            "requireLineBreak" -> wrap.value = !wrap.value
            "requireFileHistory" -> status.value = openFileHistory(context, File(path))
            "requireShowInFiles" -> { FilesSession.dir.value = File(path).parentFile; currentPage?.intValue = 2 }
            "requireCopyFullPath" -> copyText(context, clipboard, path)
            else -> return@LaunchedEffect
        }
        // Only handled requests reach this line. Any other value returns early and stays set, so
        // the choosers further down (open-as, encoding, tab size) can draw from it.
        request.value = ""
    }
    LaunchedEffect(saveRequest.value) {
        // The bottom bar asks to save by setting this flag to true. It is reset after saving, so
        // the next tap changes the key and runs the effect again.
        if (saveRequest.value != true) return@LaunchedEffect
        save()
        saveRequest.value = false
    }
    Column(Modifier.padding(contentPadding)) {
        BottomBarLambda(findMode as v0.y0_2, goToLineMode as v0.y0_2, selectMode as v0.y0_2, lineNumSize as v0.y0_2, FilesSession.preview as v0.y0_2,
            FilesSession.preview as v0.y0_2, sb.a_2 { selection.value = null }, saveRequest as v0.y0_2, sb.a_2 { request.value = "" },
            sb.a_2 { editor.isContentEdited.value }, sb.a_2 { scope.launch { back() } }).invoke(currentComposer, 1)
        // With no file open, the page lists recent files with open and delete buttons, plus a
        // delete confirmation.
        if (path.isEmpty()) {
            Text(stringResource(R.string.no_file_opened))
            for (entry in recent.list()) Row {
                TextButton(onClick = InvokeWithValueAction(ActionHandler(context, 0), entry.info.filePath.ioPath, 0) as () -> Unit) { Text(entry.info.filePath.ioPath) }
                // Every delete starts with the delete-files-on-disk box unticked.
                TextButton(onClick = { delFiles.value = false; removing.value = entry }) { Text(stringResource(R.string.delete)) }
            }
            // With no entry picked for removal, the column ends after the list.
            val target = removing.value ?: return@Column
            DialogParts.CheckboxItem(stringResource(R.string.del_files_on_disk), delFiles, false, 0f, null, currentComposer, 0, 28)
            Row {
                // Removal runs in the background on the recent list and deletes files on disk only
                // when the box is ticked.
                TextButton(onClick = { removing.value = null; runInBackground { removeRepos(listOf(target), context, recent, recent.list(), recent, delFiles.value) } }) { Text(stringResource(R.string.delete)) }
                TextButton(onClick = { removing.value = null }) { Text(stringResource(R.string.cancel)) }
            }
            return@Column
        }
        // A failed open replaces the editor with the failure panel and ends the column there.
        if (FilesSession.openFailed.value) {
            val pathState = v0.x_2.n<Any?>(path)
            OpenFileFailedContent(pathState, 0L, 0)(currentComposer, 1)
            // Retry calls openFile again for the same path. Close empties the path and clears the
            // failure flag, so the page falls back to the recent list.
            FileOpenDialogContent(v0.x_2.n(true), FilesSession.isLoading.value, pathState, request as v0.y0_2<Any?>,
                { scope.launch { FilesSession.openFile(context, File(path)) } }, false,
                { request.value = "requireShowInFiles" }, { editor.filePath.value = ""; FilesSession.openFailed.value = false })(currentComposer, 1)
            // request may hold true rather than a name; in that case the open-as chooser is drawn
            // under the failure panel.
            if (request.value == true) OpenAsChoice(context, path, request)
            return@Column
        }
        Row {
            TextButton(onClick = FlagToggleAction(menu, 1) as () -> Unit) { Text(stringResource(R.string.file_or_folder_menu)) }
            if (undoRedo.value == true) {
                // Kind 0 undoes and kind 1 redoes, both on the editor's snapshots inside a
                // coroutine.
                TextButton(onClick = { scope.launch { UndoRedoAction(0, editor, editor.snapshots)() } }) { Text(stringResource(R.string.undo)) }
                TextButton(onClick = { scope.launch { UndoRedoAction(1, editor, editor.snapshots)() } }) { Text(stringResource(R.string.redo)) }
            }
        }
        // The menu reports back through request and the mode flags. Its preview toggle is the
        // lambda passed in here.
        DropdownMenu(menu.value == true, closeMenu) {
            val menuScope = this as z.s_2
            (currentComposer as v0.q_2).group("menu") { DropdownItems(selectMode as v0.y0_2<Any?>, closeMenu, true, request as v0.y0_2<Any?>, { editor.isContentEdited.value },
                request as v0.y0_2<Any?>, v0.x_2.n(isMarkdown(path)) as v0.y0_2<Any?>, {
                    FilesSession.preview.value = !FilesSession.preview.value
                    // needScrollPreview follows the new value, so a scroll is asked for only when
                    // the preview opens.
                    FilesSession.needScrollPreview.value = FilesSession.preview.value
                }, false, undoRedo as v0.y0_2<Any?>, lineNumbers as v0.y0_2<Any?>, lineNumSize as v0.y0_2<Any?>, fontSize as v0.y0_2<Any?>, editorRef)(menuScope, currentComposer as v0.q_2, 1) }
        }
        UnsavedPrompt(context, editor, unsaved)
        // In preview mode the title, find, go-to and line fields are not drawn.
        if (FilesSession.preview.value) {
            (currentComposer as v0.q_2).group("preview") { MarkdownPreview(context, path, editor) }
            return@Column
        }
        // Example: notes.md * (UTF-8) while there are unsaved edits, and notes.md (UTF-8)
        // otherwise.
        Text(File(path).name + (if (editor.isContentEdited.value) " *" else "") + " (" + editor.charset.name() + ")")
        val prefs = SettingsStore.current.editorPrefs
        if (findMode.value == true) Row {
            TextField(keyword.value, { keyword.value = it }, label = { Text(stringResource(R.string.find)) }, singleLine = true)
            // The search starts on the focused line, at the column read back from the status.
            // After a match at column index 4 the status shows ":5", so the next find starts one
            // past that match's start. A status without a colon starts at column 0, and with no
            // focused line the search starts at 0,0.
            TextButton(onClick = {
                val at = editor.focusedLine.intValue
                val found = editor.search(keyword.value, if (at < 0) SearchPos(0, 0) else SearchPos(at, status.value.substringAfter(':', "0").toIntOrNull() ?: 0)).foundPos
                if (found != SearchPos.EMPTY) {
                    // Selects the keyword's length from the match column on the found line.
                    val range = androidx.compose.ui.text.TextRange(found.columnIndex, found.columnIndex + keyword.value.length)
                    scope.launch { editor.actionStream?.emit("#selectField", EditorCoroutine(found.lineIndex, 1, null, range)) }
                    // Shown 1-based; the next find reads this column back as its start.
                    status.value = "${found.lineIndex + 1}:${found.columnIndex + 1}"
                }
            }) { Text(stringResource(R.string.find)) }
        }
        if (goToLineMode.value == true) Row {
            TextField(lineNum.value, { lineNum.value = it }, label = { Text(stringResource(R.string.go_to_line)) }, singleLine = true)
            TextButton(onClick = {
                val n = parseLineNum(lineNum.value)?.let { if (it.relative) editor.focusedLine.intValue + 1 + it.lineNum else it.lineNum }
                if (n == null || n < 1 || n > editor.fields.size) {
                    status.value = context.getString(R.string.invalid_line_number)
                } else {
                    // Setting jump reruns the open-time effect above with this 0-based line
                    // pending.
                    FilesSession.jump.value = app.conflict.EditorCoroutine(n - 1, true, true)
                    status.value = "$n:1"
                }
            }) { Text(stringResource(R.string.go)) }
        }
        // These choosers draw from the requests the effect left set, and each one clears request
        // when it finishes.
        when (request.value) {
            "requireOpenAs" -> OpenAsChoice(context, path, request)
            "requireEncoding" -> CharsetChoice(editor, request) { cs -> askFirst(unsaved) { editor.loadFile(File(path), cs) }; request.value = "" }
            "requireConvertEncoding" -> CharsetChoice(editor, request) { cs ->
                editor.charset = cs
                // The text is kept and written back in the new charset; requireEncoding, by
                // contrast, rereads the file from disk in the chosen charset.
                editor.save()
                status.value = context.getString(R.string.saved)
                request.value = ""
            }
            "requireTabSize" -> NumberChoice(R.string.tab_size, prefs.tabSize, status) { n -> SettingsStore.update(false) { it.editorPrefs.tabSize = n }; request.value = "" }
        }
        // A size chooser closes its flag only after a valid number; an invalid entry keeps it open
        // and shows a status.
        if (lineNumSize.value == true) NumberChoice(R.string.line_num_size, prefs.lineNumFontSize, status) { n -> SettingsStore.update(false) { it.editorPrefs.lineNumFontSize = n }; lineNumSize.value = false }
        if (fontSize.value == true) NumberChoice(R.string.font_size, prefs.fontSize, status) { n -> SettingsStore.update(false) { it.editorPrefs.fontSize = n }; fontSize.value = false }
        if (selectMode.value == true) Row {
            Text(selection.current().marked.size.toString())
            // Copies the marked lines in line order, joined with \n.
            TextButton(onClick = { scope.launch { copyText(context, clipboard, selection.current().marked.sorted().joinToString("\n") { editor.fields[it] }) } }) { Text(stringResource(R.string.copy)) }
            // Rebuilds the text from the unmarked lines only, then clears the selection.
            TextButton(onClick = {
                val drop = selection.current().marked
                editor.applyText(editor.fields.filterIndexed { i, _ -> i !in drop }.joinToString("\n"))
                selection.value = null
            }) { Text(stringResource(R.string.delete)) }
        }
        val conflictStart = LineStyleLambda(markers.markerStart, 9)
        // The prev/next conflict buttons appear only when some line passes the start-marker test.
        if (editor.fields.any(conflictStart)) {
            Row {
                TextButton(onClick = { jumpToConflict(editor, ScrollDirection.UP) }) { Text(stringResource(R.string.prev_conflict)) }
                TextButton(onClick = { jumpToConflict(editor, ScrollDirection.DOWN) }) { Text(stringResource(R.string.next_conflict)) }
            }
        }
        if (status.value.isNotEmpty()) Text(status.value)
        val focused = editor.focusedLine.intValue
        val language = FilesSession.language
        // Called on every composition while highlighting is on; highlight itself skips the work
        // when the text and theme are unchanged and styles already exist.
        if (highlighting.value) highlight(language, editor)
        // The settings toggle that turns on auto-closing of brackets and quotes as lines are
        // typed.
        val pairs = SettingsStore.current.editor.toggledByAction3
        val textStyle = androidx.compose.ui.text.TextStyle(fontSize = prefs.fontSize.sp)
        // Shows one page around the focused line. For example, with pageSize 100 and line index
        // 250 focused, first is 200 and indices 200 to 299 are drawn. With no focus (-1), the
        // first page is shown.
        val first = (maxOf(focused, 0) / prefs.pageSize) * prefs.pageSize
        // Moves focus to the last line of the previous page, which makes that page the one shown.
        if (first > 0) TextButton(onClick = { editor.focusedLine.intValue = first - 1 }) { Text("1.." + first) }
        val marked = selection.current().marked
        val row = LineListItem(ThemeColors.isDarkTheme, selection, focusLine, lineNumbers.value == true, v0.d1_2(prefs.lineNumFontSize), 10.dp, 0f)
        val selectButtons = GoToLineButton(40.dp, 40.dp, selection, focusLine, {})
        for (i in first until minOf(editor.fields.size, first + prefs.pageSize)) {
            val line = editor.fields[i]
            (currentComposer as v0.q_2).group("line$i") {
            row(i, editor.fields.size, i in marked, DiffLine(line, editor.origins[i] ?: MergeOrigin.NONE), focused, selectMode.value == true) { modifier ->
              Box {
                // Styles come from lineStyles[i].spans[i]; a missing entry or index shows the line
                // unstyled.
                val styles = editor.lineStyles[i]?.spans?.getOrNull(i)
                TextField(TextFieldValue(if (highlighting.value && styles != null) styled(line, styles) else r2.g_2(line)), { typed ->
                    if (readOnly) return@TextField
                    // Records the edited line in the per-path position kept for this file.
                    position.index = i
                    // Auto-closing is applied first, then tabs are expanded only in the part of
                    // the line that changed.
                    val v = expandTypedTabs(line, if (pairs) closePair(language, line, typed.text) else typed.text, prefs.tabSize)
                    scope.launch {
                        // A value with a newline goes through update kind 2 with a null-returning
                        // holder; any other value goes through kind 0, which receives lastColumn.
                        if (v.contains('\n')) ConflictUpdateLambda(2, editor, i, TextFieldValue(v), { _: Any? -> null })()
                        else ConflictUpdateLambda(0, editor, i, TextFieldValue(v), lastColumn)()
                        // With editCache on, the whole text is written after each edit on the IO
                        // dispatcher, to a file in EditCache named after the open file only.
                        if (SettingsStore.current.editorPrefs.editCache) withContext(Dispatchers.IO) {
                            File(dataDir(context, "EditCache"), File(path).name).apply { parentFile!!.mkdirs() }.writeText(editor.fields.joinToString("\n"))
                        }
                    }
                }, modifier, textStyle = textStyle, singleLine = !wrap.value)
                // In selection mode each line also gets its select buttons.
                if (selectMode.value == true) selectButtons(this, i)
              }
            }
            }
            // In merge mode, the resolve buttons appear on any start, split or end marker line.
            if (mergeMode && (line.startsWith(markers.markerStart) || line.startsWith(markers.markerSplit) || line.startsWith(markers.markerEnd))) {
                Row {
                    // kinds 0 to 3: ours, theirs, both, neither
                    val resolve = { ours: Boolean, theirs: Boolean, at: Int, text: String -> scope.launch { resolveConflict(context, editor, at, text, ours, theirs) }; Unit }
                    for ((kind, label) in listOf(R.string.accept_ours, R.string.accept_theirs, R.string.accept_both, R.string.reject_both).withIndex()) {
                        // The kind is the label's position in the list, so the label order sets
                        // which kind each button sends.
                        TextButton(onClick = app.ui3.FlagCallAction(resolve, i, line, kind)::invoke) { Text(stringResource(label)) }
                    }
                }
            }
        }
        val next = first + prefs.pageSize
        // Moves focus to the first line of the next page; the label is 1-based, e.g. "301.." for
        // next = 300.
        if (next < editor.fields.size) TextButton(onClick = { editor.focusedLine.intValue = next }) { Text("" + (next + 1) + "..") }
    }
}

/** The charsets a file can be read or written in; a tap hands one on. */
@Composable
private fun CharsetChoice(editor: EditorState, request: androidx.compose.runtime.MutableState<Any?>, onPick: (Charset) -> Unit) {
    Text(stringResource(R.string.encoding) + ": " + editor.charset.name())
    Row {
        // A fixed list of charset names, each resolved with Charset.forName only when tapped.
        for (name in listOf("UTF-8", "GB18030", "Big5", "EUC-JP", "EUC-KR", "ISO-8859-1", "UTF-16")) {
            TextButton(onClick = { onPick(Charset.forName(name)) }) { Text(name) }
        }
        MenuItem(EditorMenuAction(27)) { request.value = "" }
    }
}

/** Offers the file to another app as one of [MimeTypes]' types, each row with its type's icon. */
@Composable
private fun OpenAsChoice(context: Context, path: String, request: MutableState<Any?>) {
    for (type in MimeTypes.mimeTypes as List<MimeType>) Row {
        type.icon.invoke(currentComposer, 0)
        // Builds a content URI whose authority is the package name plus ".openas" and whose path
        // is the file path. The intent grants read access and opens a chooser;
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a non-Activity context.
        TextButton(onClick = {
            val uri = android.net.Uri.Builder().scheme("content").authority(context.packageName + ".openas").path(path).build()
            val view = android.content.Intent(android.content.Intent.ACTION_VIEW).setDataAndType(uri, type.type).addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(android.content.Intent.createChooser(view, null).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
            request.value = ""
        }) { Text(type.type) }
    }
    // Cancel clears the request without opening anything.
    MenuItem(EditorMenuAction(27)) { request.value = "" }
}

/** A number field for [label]: a positive number is handed on, anything else shows "Invalid number". */
@Composable
private fun NumberChoice(label: Int, value: Int, status: androidx.compose.runtime.MutableState<String>, onSet: (Int) -> Unit) {
    val context = LocalContext.current
    (currentComposer as v0.q_2).group("number$label") {
    // The text is set from value only on first composition; a later change to the setting does not
    // refill the field.
    val text = remember { mutableStateOf(value.toString()) }
    Row {
        Text(stringResource(label))
        TextField(text.value, { text.value = it }, singleLine = true)
        // For example, " 12 " sets 12, while "0", "-1" or "abc" show invalid_number and keep the
        // chooser open.
        TextButton(onClick = {
            val n = text.value.trim().toIntOrNull()
            if (n == null || n < 1) status.value = context.getString(R.string.invalid_number) else onSet(n)
        }) { Text(stringResource(R.string.save)) }
    }
    }
}

/** [text] with each tab typed in as [size] spaces. */
private fun expandTabs(text: String, size: Int): String = if ('\t' in text) text.replace("\t", " ".repeat(size)) else text

/** [text] with only the part that differs from [line] run through [expandTabs]. */
private fun expandTypedTabs(line: String, text: String, size: Int): String {
    // Example with size 4: line "ab" typed as "a\tb" has prefix 1 and suffix 1, so only the middle
    // tab becomes four spaces. Tabs already in the unchanged part stay as they are.
    val pre = text.commonPrefixWith(line).length
    // The suffix is capped so that prefix and suffix never overlap in either string. For example,
    // line "aa" typed as "aaa" has prefix 2 and suffix min(2, 1, 0) = 0.
    val suf = minOf(text.commonSuffixWith(line).length, text.length - pre, line.length - pre)
    return text.substring(0, pre) + expandTabs(text.substring(pre, text.length - suf), size) + text.substring(text.length - suf)
}

/**
 * The extension match ignores case, so README.MD counts as markdown.
 */
private fun isMarkdown(path: String) = path.endsWith(".md", true) || path.endsWith(".markdown", true)

/** The TextMate language of [file] by its extension's scope ("source.java"); null where no grammar has it. */
private fun languageFor(context: Context, file: File): Language? = synchronized(TextMateUtils) {
    // Themes load only once per process; the lock stops two opens from loading them at the same
    // time.
    if (!TextMateUtils.initialized) {
        TextMateUtils.loadThemes(context)
        TextMateUtils.initialized = true
    }
    // Records the theme that is current now, so highlight can later notice a theme change.
    FilesSession.themeName = useTheme()
    try {
        // For example, Main.kt gives the scope source.kt. An unknown scope throws
        // IllegalArgumentException, and the file then gets no highlighting.
        Language.forScope("source." + file.extension)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/** Makes the dark or the light TextMate theme current, as the app's theme is; returns its name. */
private fun useTheme(): String {
    // darcula when the app's theme is dark, solarized_light otherwise.
    val name = if (ThemeColors.isDarkTheme) "darcula" else "solarized_light"
    val themes = v9.e_2.F()
    themes.T(themes.w(name))
    return name
}

/** Gives each line of [editor] the theme's styles for its tokens (in its lineStyles); a new text or theme restyles the lines. */
private fun highlight(language: Language?, editor: EditorState) {
    // Without a language, all line styles are dropped so none are left from a previous file.
    if (language == null) return editor.lineStyles.clear()
    val text = editor.fields.joinToString("\n")
    val theme = useTheme()
    // New text is analysed again. The same text under a changed theme resets the highlighter. The
    // same text and theme with styles present returns, and empty styles fall through to be
    // rebuilt.
    if (text != FilesSession.analysed) {
        language.tokenizer.analyze(text)
        FilesSession.analysed = text
    } else if (FilesSession.themeName != theme) {
        TextMateUtils.resetHighlighter(language)
    } else if (editor.lineStyles.isNotEmpty()) return
    // Records the theme the styles are about to be built with.
    FilesSession.themeName = theme
    // Rebuilds the styles of every line at once from the tokenizer's result.
    StyleApplyLambda(1, editor.fields.indices.toList(), editor, editor)(BaseStyles(language.tokenizer.a))
}

/** [line] with the styles of its tokens [spans]. */
private fun styled(line: String, spans: List<p9.b_2>): r2.g_2 {
    val builder = r2.d_2()
    val style = StyledSubstringAction(builder, line, 0)
    // Each span the helper reports is styled over its start and end range of the line.
    TextMateUtils.applyHighlightSpans(line, spans) { start, end, span -> style(start, end, span) }
    return builder.f()
}

/** [typed] is [line] with one character typed in: an opening bracket or quote gets its closing pair after it, from the language or else from [BracketPairs]. */
private fun closePair(language: Language?, line: String, typed: String): String {
    // Only a single inserted character qualifies; pastes, deletions and replacements pass through
    // unchanged.
    if (typed.length != line.length + 1) return typed
    val at = typed.commonPrefixWith(line).length
    // Confirms the extra character sits at the first difference. For example, line "foo" typed as
    // "fo(o" gives at = 2 and removes back to "foo".
    if (typed.removeRange(at, at + 1) != line) return typed
    // With a language, its auto-closing rules decide the result.
    if (language != null) return language.autoClosing.type(line, at, typed[at])
    val close = (BracketPairs.pairs as Map<*, *>)[typed[at].toString()] ?: return typed
    // For example, "fo(o" becomes "fo(" plus the closing pair from BracketPairs plus "o"; a
    // character with no pair is left as typed.
    return typed.substring(0, at + 1) + close + typed.substring(at + 1)
}

/** What go to line takes: a line ("12", "12:5") or a count of lines from the focused one ("+3", "-3"); null when it is none. */
private fun parseLineNum(text: String): LineNumParseResult? {
    val parts = text.trim().split(':')
    val line = parts[0].toIntOrNull() ?: return null
    val column = if (parts.size > 1) parts[1].toIntOrNull() ?: return null else 1
    // Relative is decided from the first character, because toIntOrNull accepts a leading plus or
    // minus sign.
    return LineNumParseResult(line, column, parts[0][0] == '+' || parts[0][0] == '-')
}

/** The markdown file rendered, its images loaded from beside it, scrolled to where the editor was. */
@Composable
private fun MarkdownPreview(context: Context, path: String, editor: EditorState) {
    val dir = File(path).parentFile
    var images = FilesSession.images
    // A new loader is made when there is none or when the markdown file's folder has changed.
    if (images == null || images.baseDir != dir) {
        (images?.disk as? java.io.Closeable)?.close()
        images = ImageLoader.create(context, dir)
        FilesSession.images = images
    }
    // Renders from the editor's current lines, so unsaved edits appear in the preview.
    val text = MarkdownRenderer.render(editor.fields.joinToString("\n"), images)
    val scope = rememberCoroutineScope()
    val density = androidx.compose.ui.platform.LocalDensity.current
    // Runs the scroll task each time needScrollPreview changes.
    LaunchedEffect(FilesSession.needScrollPreview.value) {
        previewScrollTask(FilesSession.needScrollPreview, v0.d1_2(16), density, context.resources.configuration,
            FilesSession.listState, r8.b_2("Editor.preview", editor), scope, FilesSession.previewScroll)(this)
    }
    // Each update puts the rendered text into the TextView.
    AndroidView({ TextView(it) }, update = { it.text = text })
}

/**
 * Moves focus to the nearest conflict start above or below the focused line; if there is none,
 * focus stays where it is.
 */
private fun jumpToConflict(editor: EditorState, direction: ScrollDirection) {
    // The search starts from the focused line and uses the same start-marker test as the conflict
    // buttons; only the first value of the result is used.
    val found = editor.indexOfLine(editor.focusedLine.intValue, direction, LineStyleLambda(SettingsStore.current.markers.markerStart, 9)).first
    if (found != -1) editor.focusedLine.intValue = found
}

/** Finds the block around the marker line [index], then keeps the chosen sides in place of it. */
private suspend fun resolveConflict(context: android.content.Context, editor: EditorState, index: Int, line: String, ours: Boolean, theirs: Boolean) {
    // Holders for the block's start, split and end lines and the base range, each -1 until the
    // resolver sets it.
    val start = v0.d1_2(-1)
    val split = v0.d1_2(-1)
    val end = v0.d1_2(-1)
    val keepOurs = androidx.compose.runtime.mutableStateOf(false) as v0.y0_2<Boolean>
    val keepTheirs = androidx.compose.runtime.mutableStateOf(false) as v0.y0_2<Boolean>
    val baseIndex = v0.d1_2(-1)
    val baseFrom = v0.d1_2(-1)
    val baseTo = v0.d1_2(-1)
    val resolved = androidx.compose.runtime.mutableStateOf(false)
    // The resolver gets the chosen sides, the marker line's index and its text.
    ConflictResolver(SettingsStore.current, context, editor, start, split, end, keepOurs, keepTheirs, baseIndex, baseFrom, baseTo, resolved)(ours, theirs, index, line)
    // If the block is not resolved, the text is left as it is.
    if (!resolved.value) return
    // The accept runs through the editor's action stream; with no stream, nothing is applied.
    editor.actionStream?.run("#acceptDialog") {
        it.acceptDialog(keepOurs, start, split, keepTheirs, end, baseIndex, baseFrom, baseTo)
    }
    // Focus is cleared after the block's lines are replaced.
    editor.focusedLine.intValue = -1
}
