/*
 * Drives the Files page and the text editor of MainActivity under Robolectric, on an empty
 * repository "work" in a temporary folder. Tests click views found by their text, then check the
 * files on disk, toasts, the clipboard, settings and the spans shown. setUp deletes the app
 * database, points CloneDirs.repoBaseDir at the temporary folder and puts the FilesSession values
 * it touches back to a start state before building the activity, because those values are reached
 * through FilesSession rather than the activity; tearDown clears the base folder again. click
 * prefers a Button with the text over other views, menu opens the file or folder menu and presses
 * its last matching entry, and open walks from the Files page to a file and waits for the editor
 * title. Most tests open a file, edit its line fields with type, and read the saved file back.
 */
package app.ui.compose

import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import android.content.ClipboardManager
import app.image.ImageRequest
import imaging.ImageLoader
import java.io.FileOutputStream
import spans.ListItemSpan
import spans.ScriptSpan
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import app.callbacks.DbContainer
import app.data.AppDatabase_Impl
import app.helper.GitFixtures
import k6.e_2
import com.catpuppyapp.puppygit.activity.MainActivity
import com.catpuppyapp.puppygit.activity.awaitText
import com.catpuppyapp.puppygit.activity.awaitTrue
import com.catpuppyapp.puppygit.activity.find
import com.catpuppyapp.puppygit.activity.texts
import com.catpuppyapp.puppygit.activity.views
import app.helper.Libgit2Helper
import com.github.veldevik.core.Repository
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FilesEditorTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var repo: File
    private lateinit var root: View

    @Before
    fun setUp() {
        RuntimeEnvironment.getApplication().deleteDatabase(AppDatabase_Impl.DB_NAME)
        CloneDirs.repoBaseDir = tmp.root
        FilesSession.dir.value = null
        FilesSession.openFailed.value = false
        FilesSession.pendingOpen.value = null
        FilesSession.preview.value = false
        FilesSession.editor.isContentEdited.value = false
        FilesSession.editor.filePath.value = ""
        repo = File(tmp.root, "work")
        Repository.init(repo.path, false).close()
        root = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(android.R.id.content)!!
    }

    @After
    fun tearDown() {
        CloneDirs.repoBaseDir = null
    }

    private fun button(view: View, text: String): View? {
        // Searches depth-first and returns the first Button whose text matches exactly, or null
        // when there is none.
        if (view is Button && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) button(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Waits for the text, then clicks a Button with it if one exists and otherwise the view find
     * returns; if find returns null too, the !! fails the test.
     */
    private fun click(text: String) {
        awaitText(root, text)
        (button(root, text) ?: find(root, text)!!).performClick()
    }

    private fun menu(item: String) {
        click("File or folder menu")
        awaitText(root, item)
        // the menu's entry, below the editor bar's own Save
        views(root).last { it is TextView && it.text.toString() == item }.performClick()
        // Runs the main looper three times so the entry's posted work is done before the caller
        // continues.
        repeat(3) { ShadowLooper.idleMainLooper() }
    }

    private fun type(old: String, new: String) {
        // old must be the whole text of an EditText on screen, since the view found by it is cast;
        // waiting for new afterwards holds the test until the edit shows. Each line field holds
        // one editor line, and a newline typed into it splits the line.
        awaitText(root, old)
        (find(root, old) as EditText).setText(new)
        awaitText(root, new)
    }

    /** The editor's focused line, counted from 1. */
    private fun focused() = FilesSession.editor.focusedLine.intValue + 1

    /** Opens work/[path] from the files page. */
    private fun open(vararg path: String) {
        // Each folder on the way is clicked with a trailing slash, as the list shows folders that
        // way.
        click("Files")
        click("work/")
        for (p in path.dropLast(1)) click("$p/")
        click(path.last())
        // Polls for up to 10 seconds, idling the looper every 20 ms, until a text starts with the
        // file name and " (", the editor title such as "notes.txt (UTF-8)"; on time-out the loop
        // just ends and the test carries on.
        val end = System.currentTimeMillis() + 10000
        while (texts(root).none { it.startsWith(path.last() + " (") } && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun listsAFolderAndOpensASubfolder() {
        File(repo, "src").mkdirs()
        File(repo, "src/Main.kt").writeText("fun main() {}\n")
        File(repo, "README.md").writeText("# Work\n")
        click("Files")
        assertTrue(awaitText(root, "work/").contains("work/"))
        click("work/")
        val shown = awaitText(root, "src/")
        assertTrue(shown.containsAll(listOf(repo.path, "src/", "README.md")))
        // Folders are listed before files.
        assertTrue(shown.indexOf("src/") < shown.indexOf("README.md"))

        // Typing "read" filters the list down to README.md, even though the case differs.
        type("", "read")
        assertFalse(awaitText(root, "README.md").contains("src/"))
        type("read", "")
        click("src/")
        assertTrue(awaitText(root, "Main.kt").containsAll(listOf(File(repo, "src").path, "Main.kt", "..")))
        // ".." leads back to the parent folder.
        click("..")
        assertTrue(awaitText(root, "README.md").contains(repo.path))
    }

    @Test
    fun goesToATypedFolder() {
        File(repo, "src").mkdirs()
        File(repo, "src/Main.kt").writeText("fun main() {}\n")
        click("Files")
        click("work/")
        awaitText(root, "src/")
        click("File or folder menu")
        click("Go to")
        awaitText(root, "Close")
        (views(root).first { it is EditText && it.hint?.toString() == "Path" } as EditText).setText(File(repo, "src").path)
        // The Go to dialog's field is found by its "Path" hint; this second Go to press confirms
        // and opens the typed folder.
        click("Go to")
        assertTrue(awaitText(root, "Main.kt").contains(File(repo, "src").path))
    }

    @Test
    fun aFileThatCannotBeReadShowsOpenFileFailedWithItsPath() {
        val gone = File(repo, "gone.txt").apply { writeText("x\n") }
        open("gone.txt")
        // Deleting the file after it opened makes the reload fail, and the message gives the full
        // path on a second line.
        gone.delete()
        menu("Reload file")
        val failed = "Open file failed\n" + gone.path
        assertTrue(awaitText(root, failed).contains(failed))
    }

    @Test
    fun typesIntoALineAndSaves() {
        File(repo, "notes.txt").writeText("one\ntwo\nthree\n")
        open("notes.txt")
        type("two", "two and more")
        // An edit marks the title with " *" until the file is saved.
        assertTrue(awaitText(root, "notes.txt * (UTF-8)").contains("notes.txt * (UTF-8)"))
        type("three", "three\nfour")
        assertTrue(awaitText(root, "four").containsAll(listOf("three", "4")) && focused() == 4)
        menu("Save")
        // The save joins the lines with newlines and keeps the file's final newline.
        assertEquals("one\ntwo and more\nthree\nfour\n", File(repo, "notes.txt").readText())
        assertTrue(awaitText(root, "notes.txt (UTF-8)").contains("Saved"))

        // Reload file replaces the shown lines with what is now on disk.
        File(repo, "notes.txt").writeText("changed on disk\n")
        menu("Reload file")
        assertFalse(awaitText(root, "changed on disk").contains("two and more"))
    }

    @Test
    fun typingOnALineKeepsTheTabsItHolds() {
        File(repo, "t.txt").writeText("\tone")
        open("t.txt")
        // The leading tab must come through the edit and the save unchanged.
        type("\tone", "\tone!")
        menu("Save")
        assertEquals("\tone!", File(repo, "t.txt").readText())
    }

    @Test
    fun theBarSavesAnEditedFileClosesAModeAndGoesBack() {
        File(repo, "b.txt").writeText("one")
        open("b.txt")
        type("one", "one more")
        // click reaches the editor bar's own Save button here, not the menu entry of the same
        // name. Afterwards Close ends Find mode, and Back leaves the editor for the file list,
        // where b.txt shows without an editor title.
        click("Save")
        assertTrue(awaitText(root, "Saved").contains("b.txt (UTF-8)"))
        assertEquals("one more", File(repo, "b.txt").readText())
        menu("Find")
        click("Close")
        assertFalse(awaitText(root, "Back").contains("Find"))
        click("Back")
        assertTrue(awaitTrue { texts(root).none { it.startsWith("b.txt (") } } && "b.txt" in texts(root))
    }

    @Test
    fun undoesAndRedoesAChange() {
        File(repo, "a.txt").writeText("alpha\nbeta")
        open("a.txt")
        // The undo and redo buttons are only on screen after Show undo redo. Undo brings back
        // "beta", redo brings back "gamma", and the save writes the redone text.
        menu("Show undo redo")
        type("beta", "gamma")
        click("Undo")
        assertTrue(awaitText(root, "beta").contains("beta"))
        click("Redo")
        assertTrue(awaitText(root, "gamma").contains("gamma"))
        menu("Save")
        assertEquals("alpha\ngamma", File(repo, "a.txt").readText())
    }

    @Test
    fun findsAWordAndGoesToALine() {
        File(repo, "f.txt").writeText("red\ngreen apple\nblue\nan apple\n")
        open("f.txt")
        menu("Find")
        type("", "apple")
        click("Find")
        assertTrue(awaitText(root, "2:7").contains("2:7") && focused() == 2)
        click("Find")
        assertTrue(awaitText(root, "4:4").contains("4:4") && focused() == 4)

        menu("Go to line")
        type("", "3")
        click("Go")
        assertTrue(awaitText(root, "3:1").contains("3:1") && focused() == 3)
        type("3", "9")
        click("Go")
        assertTrue(awaitText(root, "Invalid line number").contains("Invalid line number") && focused() == 3)
        type("9", "-1")
        click("Go")
        assertTrue(awaitText(root, "2:1").contains("2:1") && focused() == 2)
    }

    @Test
    fun keepsAByteOrderMarkOutOfTheLinesAndClosesAPairInPlainText() {
        File(repo, "bom.txt").writeBytes(byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte()) + "first\nsecond".toByteArray())
        open("bom.txt")
        type("first", "first(")
        awaitText(root, "first()")
        menu("Save")
        assertEquals("\uFEFFfirst()\nsecond", File(repo, "bom.txt").readText())
    }

    @Test
    fun reopensARecentFileFromTheEmptyEditor() {
        File(repo, "r.txt").writeText("recent line")
        open("r.txt")
        // Clearing filePath leaves the editor empty, and it then lists recently opened files by
        // full path; clicking one reopens it.
        FilesSession.editor.filePath.value = ""
        click(File(repo, "r.txt").path)
        awaitText(root, "recent line")
        assertEquals(File(repo, "r.txt").path, FilesSession.editor.filePath.value)
    }

    @Test
    fun removesARecentFileWithItsFileOnDisk() {
        val kept = File(repo, "k.txt").apply { writeText("kept") }
        val gone = File(repo, "g.txt").apply { writeText("gone") }
        open("k.txt")
        click("Files")
        // Opening g.txt as well puts both files in the recent list.
        click("g.txt")
        awaitText(root, "gone")
        FilesSession.editor.filePath.value = ""
        awaitText(root, gone.path)
        click("Delete")
        awaitText(root, "Delete files on disk")
        (views(root).first { it is CheckBox } as CheckBox).performClick()
        // The checkbox asks for the file on disk to be deleted too; the confirming Delete is the
        // last Button with that text.
        views(root).last { it is Button && it.text.toString() == "Delete" }.performClick()
        assertTrue(awaitTrue { ShadowToast.getTextOfLatestToast() == "Deleted" && gone.path !in texts(root) })
        assertFalse(gone.exists())
        assertTrue(kept.exists() && kept.path in texts(root))
        // The recent-files history is kept as lines of a settings string, and the deleted path
        // must be gone from it while k.txt stays.
        val history = app.settings.SettingsStore.current.editorPrefs.fileOpenedHistory.lines()
        assertTrue(kept.path in history && gone.path !in history)
    }

    @Test
    fun selectsASpanOfLinesFromTheFocusedOneAndCopiesThem() {
        File(repo, "s.txt").writeText("a1\nb2\nc3")
        open("s.txt")
        click("3")
        menu("Select mode")
        find(root, awaitText(root, "go to line button: click to go to line, long click to select span").first { it.startsWith("go to") })!!.performLongClick()
        click("Copy")
        assertTrue(awaitTrue { ShadowToast.getTextOfLatestToast() == "Copied" })
        assertEquals("a1\nb2\nc3", RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun jumpsToTheConflictAndAcceptsTheirs() {
        val h = Libgit2Helper
        // HEAD is pointed at main before the first commit, so the branch has that name whatever
        // the default is.
        Repository.open(repo.path).use { git ->
            git.setHead("refs/heads/main")
            // Writes c.txt, stages it and commits it with the text as message, on whichever branch
            // is checked out.
            fun commit(text: String) {
                File(repo, "c.txt").writeText(text)
                h.stageFiles(git, listOf("c.txt"))
                h.createCommit(git, text, "Tester", "t@example.com")
            }
            commit("top\nmiddle\nbottom\n")
            h.createLocalBranch(git, "other", "HEAD")
            commit("top\nours 1\nours 2\nbottom\n")
            h.checkoutLocalBranch(git, "other")
            commit("top\ntheirs 1\nbottom\n")
            h.checkoutLocalBranch(git, "main")
            // Both branches changed the middle of the base text, so the merge is expected to stop
            // with a conflict in c.txt.
            assertTrue(h.mergeOneHead(git, "other", "Tester", "t@example.com").hasError())
        }
        open("c.txt")
        val shown = awaitText(root, "<<<<<<< HEAD")
        assertTrue(focused() == 2 && shown.containsAll(listOf("<<<<<<< HEAD", "ours 1", "theirs 1", "Next conflict", "Accept theirs")))
        click("Accept theirs")
        val after = awaitText(root, "theirs 1")
        // Accept theirs replaces the whole conflict block, markers included, with the other
        // branch's line.
        assertFalse(after.contains("ours 1") || after.contains("<<<<<<< HEAD") || after.contains("Accept theirs"))
        menu("Save")
        assertEquals("top\ntheirs 1\nbottom\n", File(repo, "c.txt").readText())
    }

    @Test
    fun opensAFileInANonUtf8CharsetWithItsTextIntact() {
        // GB18030 is detected on open and shown in the title, and the save encodes the edit back
        // in GB18030.
        val gb = charset("GB18030")
        File(repo, "gb.txt").writeBytes("编码测试，简体中文。\n第二行".toByteArray(gb))
        open("gb.txt")
        assertTrue(awaitText(root, "编码测试，简体中文。").containsAll(listOf("gb.txt (GB18030)", "第二行")))
        type("第二行", "第二行已改")
        menu("Save")
        assertEquals("编码测试，简体中文。\n第二行已改", String(File(repo, "gb.txt").readBytes(), gb))
    }

    @Test
    fun importReplacesAnExistingFileOnlyWhenOverwriteIsTicked() {
        val outside = File(tmp.newFolder("elsewhere"), "d.txt").apply { writeText("new") }
        File(repo, "d.txt").writeText("old")
        click("Files")
        click("work/")
        // Without the overwrite box ticked, importing a file whose name already exists fails and
        // leaves the old content.
        menu("Import")
        type("", outside.path)
        click("Import")
        assertTrue(awaitTrue { texts(root).any { it.startsWith("Import failed") } })
        assertEquals("old", File(repo, "d.txt").readText())
        // The retry ticks the dialog's checkbox before giving the same path.
        menu("Import")
        (views(root).first { it is CheckBox } as CheckBox).performClick()
        type("", outside.path)
        click("Import")
        assertTrue(awaitTrue { File(repo, "d.txt").readText() == "new" })
    }

    @Test
    fun exportSaysExportAndAFailedImportNamesTheMissingFile() {
        File(repo, "e.txt").writeText("e")
        val out = tmp.newFolder("out")
        click("Files")
        click("work/")
        // A long click selects e.txt. Export then asks for a destination in the "Path" field, and
        // the last "Export" text is the dialog's confirm.
        find(root, awaitText(root, "e.txt").first { it == "e.txt" })!!.performLongClick()
        click("Export")
        repeat(3) { ShadowLooper.idleMainLooper() }
        (views(root).first { it is EditText && it.hint?.toString() == "Path" } as EditText).setText(out.path)
        views(root).last { it is TextView && it.text.toString() == "Export" }.performClick()
        assertTrue(awaitText(root, "Export success").contains("Export success"))
        assertEquals("e", File(out, "e.txt").readText())
        // Importing a path that does not exist reports that path after "Import failed: ".
        val missing = File(out, "none.txt").path
        menu("Import")
        type("", missing)
        click("Import")
        assertTrue(awaitText(root, "Import failed: $missing").contains("Import failed: $missing"))
    }

    @Test
    fun selectsEntriesAndRunsThePageMenu() {
        File(repo, "sub").mkdir()
        File(repo, "a.txt").writeText("a")
        File(repo, "b.txt").writeText("b")
        // A modification time of 1000 ms after the epoch makes b.txt older than the other entries.
        File(repo, "b.txt").setLastModified(1000)
        val outside = tmp.newFile("c.txt")
        click("Files")
        click("work/")
        // The long click starts a selection with b.txt, and a plain click then adds a.txt, shown
        // with a "[x]" prefix. The copied relative paths follow the order of selection.
        find(root, awaitText(root, "b.txt").first { it == "b.txt" })!!.performLongClick()
        click("a.txt")
        awaitText(root, "[x] a.txt")
        click("Copy repo relative path")
        assertTrue(awaitTrue { ShadowToast.getTextOfLatestToast() == "Copied" })
        assertEquals("b.txt\na.txt", RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        click("Close")
        menu("Import")
        type("", outside.path)
        click("Import")
        awaitText(root, "c.txt")
        assertTrue(File(repo, "c.txt").exists())
        menu("View and sort")
        // Sorting by date puts the older b.txt before a.txt.
        click("Date")
        val byDate = awaitText(root, "b.txt")
        assertTrue(byDate.indexOf("b.txt") < byDate.indexOf("a.txt"))
        click("Close")
        menu("Go to")
        // A relative "sub" typed into Go to resolves against the current folder.
        type("", "sub")
        click("Go to")
        assertFalse(awaitText(root, File(repo, "sub").path).contains("a.txt"))
    }

    @Test
    fun createsARepoInEachSelectedFolder() {
        File(repo, "sub").mkdir()
        click("Files")
        click("work/")
        find(root, awaitText(root, "sub/").first { it == "sub/" })!!.performLongClick()
        // Create sets up a repository in each selected folder and reports the count in a toast.
        click("Create")
        assertTrue(awaitTrue { ShadowToast.getTextOfLatestToast() == "1 inited" })
        assertTrue(File(repo, "sub/.git").isDirectory)
    }

    @Test
    fun theFilesAndTheEditorMenusOpenAFilesHistoryInItsRepo() {
        Repository.open(repo.path).use { GitFixtures.commitFile(it, "h.txt", "1", "first"); GitFixtures.commitFile(it, "h.txt", "2", "second") }
        click("Files")
        click("work/")
        find(root, awaitText(root, "h.txt").first { it == "h.txt" })!!.performLongClick()
        click("File history")
        // Before the folder is registered as a repository the history shows "No matched item";
        // after the insert the same action lists both commits.
        awaitText(root, "No matched item")
        DbContainer.repoRepository.insert(e_2(id = "r1", repoName = "work", fullSavePath = repo.path))
        click("File history")
        assertTrue(awaitText(root, "second").contains("first"))
        click("Back")
        click("h.txt")
        awaitText(root, "h.txt (UTF-8)")
        // The editor's own menu reaches the same history for the open file.
        menu("File history")
        assertTrue(awaitText(root, "second").containsAll(listOf("first", "h.txt")))
    }

    @Test
    fun asksBeforeAnotherFileDropsUnsavedEdits() {
        File(repo, "one.txt").writeText("first")
        File(repo, "two.txt").writeText("second")
        open("one.txt")
        type("first", "first edited")
        click("Files")
        click("two.txt")
        // Opening another file with unsaved edits asks first. Save in that prompt writes one.txt
        // and then opens two.txt.
        awaitText(root, "one.txt has unsaved changes")
        click("Save")
        awaitText(root, "second")
        assertEquals("first edited", File(repo, "one.txt").readText())
    }

    @Test
    fun goingToAFileAsksBeforeDroppingUnsavedEdits() {
        File(repo, "one.txt").writeText("first")
        File(repo, "two.txt").writeText("second")
        open("one.txt")
        type("first", "first edited")
        click("Files")
        click("File or folder menu")
        click("Go to")
        awaitText(root, "Close")
        (views(root).first { it is EditText && it.hint?.toString() == "Path" } as EditText).setText(File(repo, "two.txt").path)
        click("Go to")
        // Reaching another file through Go to asks the same way.
        assertTrue(awaitText(root, "one.txt has unsaved changes").contains("one.txt has unsaved changes"))
        click("Save")
        awaitText(root, "second")
        assertEquals("first edited", File(repo, "one.txt").readText())
    }

    @Test
    fun asksBeforeTheSameFileAReloadOrAnEncodingDropsUnsavedEdits() {
        File(repo, "u.txt").writeText("kept")
        open("u.txt")
        type("kept", "edited")
        val ask = "u.txt has unsaved changes"
        // Reloading, changing the encoding and reopening the same file each ask first. Cancel
        // keeps the edits, and Save writes them.
        menu("Reload file")
        assertTrue(awaitText(root, ask).contains(ask))
        click("Cancel")
        menu("Encoding")
        click("UTF-16")
        assertTrue(awaitText(root, ask).contains(ask))
        click("Cancel")
        click("Files")
        click("u.txt")
        assertTrue(awaitText(root, ask).contains(ask))
        click("Save")
        assertTrue(awaitText(root, "u.txt (UTF-8)").contains("edited"))
        assertEquals("edited", File(repo, "u.txt").readText())
    }

    @Test
    fun theEditorMenuEnablesSaveAndPreviewOnlyWhenTheyApply() {
        File(repo, "m.txt").writeText("one")
        open("m.txt")
        click("File or folder menu")
        awaitText(root, "Line num size")
        fun enabled(item: String) = views(root).last { it is TextView && it.text.toString() == item }.isEnabled
        // Right after opening nothing is edited, so Save is disabled, and Preview is disabled for
        // this .txt file; one edit enables Save while the menu stays open.
        assertFalse(enabled("Save") || enabled("Preview"))
        assertTrue(enabled("Line num size"))
        type("one", "two")
        assertTrue(enabled("Save"))
    }

    @Test
    fun logLevelEKeepsAWarningOutOfTheLog() {
        // With the log level at "e", a warning from TextEditor must not reach the log.
        app.settings.SettingsStore.update(false) { it.logLevel = "e" }
        File(repo, "w.txt").writeText("a\nb")
        open("w.txt")
        awaitText(root, "b")
        // The field of line "b" is kept after the reload removes that line, so setting its text
        // edits a line that no longer exists.
        val stale = find(root, "b") as EditText
        File(repo, "w.txt").writeText("a")
        menu("Reload file")
        awaitTrue { "b" !in texts(root) }
        // an edit of a line the reload dropped is only warned of
        stale.setText("bc")
        repeat(3) { ShadowLooper.idleMainLooper() }
        assertTrue(ShadowLog.getLogsForTag("TextEditor").none { it.type == android.util.Log.WARN })
    }

    @Test
    fun readsConvertsAndSizesFromTheEditorMenu() {
        // The ISO-8859-1 bytes are detected as that charset and named in the title. Convert
        // encoding to UTF-8 saves the file at once, so it reads back with Kotlin's default UTF-8.
        File(repo, "de.txt").writeBytes("Grüße aus Köln".toByteArray(Charsets.ISO_8859_1))
        open("de.txt")
        assertTrue(awaitText(root, "Grüße aus Köln").containsAll(listOf("de.txt (ISO-8859-1)", "1")))
        menu("Convert encoding")
        click("UTF-8")
        awaitText(root, "Saved")
        assertEquals("Grüße aus Köln", File(repo, "de.txt").readText())
        // Show line num hides the line numbers, so the "1" is gone.
        menu("Show line num")
        assertFalse(awaitText(root, "de.txt (UTF-8)").contains("1"))
        menu("Font size")
        // The font size dialog starts at 16, and "x" is refused with "Invalid number".
        type("16", "x")
        click("Save")
        assertTrue(awaitText(root, "Invalid number").contains("Invalid number"))
    }

    @Test
    fun opensTheFileAsAChosenTypeInAnotherApp() {
        File(repo, "clip.txt").writeText("frames")
        open("clip.txt")
        menu("Open as")
        click("video/*")
        val chooser = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val view = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        assertEquals("video/*", view.type)
        assertEquals("frames", RuntimeEnvironment.getApplication().contentResolver.openInputStream(view.data!!)!!.reader().readText())
    }

    @Test
    fun aSnapshotSettingKeepsTheFileBeforeASaveAndCleanUpDropsIt() {
        File(repo, "s.txt").writeText("old")
        click("Info")
        click("Settings")
        type("16", "x")
        awaitText(root, "Invalid number")
        // Turning File snapshot on makes a save first copy the old content into exactly one file
        // in the app's FileSnapshot data folder.
        click("File snapshot")
        awaitText(root, "On")
        click("Back")
        open("s.txt")
        type("old", "new")
        menu("Save")
        val snaps = dataDir(RuntimeEnvironment.getApplication(), "FileSnapshot")
        assertEquals("old", snaps.listFiles()!!.single().readText())
        click("Info")
        click("Settings")
        (find(root, awaitText(root, "All snapshots").first { it == "All snapshots" })!!.parent as ViewGroup).getChildAt(0).performClick()
        // Clearing all snapshots deletes the whole folder.
        click("Clear")
        assertFalse(snaps.exists())
    }

    /** The colour and style spans on [text] in the line field that shows it. */
    private fun styleOf(line: String, text: String): Pair<Int, Int> {
        // single() fails unless exactly one colour span lies under the first character of text; a
        // missing StyleSpan counts as Typeface.NORMAL.
        awaitText(root, line)
        val shown = (find(root, line) as EditText).text
        val at = line.indexOf(text)
        val color = shown.getSpans(at, at + 1, ForegroundColorSpan::class.java).single().foregroundColor
        return color to (shown.getSpans(at, at + 1, StyleSpan::class.java).singleOrNull()?.style ?: Typeface.NORMAL)
    }

    @Test
    fun highlightsASourceFileInTheLightAndTheDarkTheme() {
        val line = "return \"hi\"; // done"
        File(repo, "Main.java").writeText("$line\n")
        open("Main.java")
        // In the default, non-night configuration the editor uses the light theme's colours and no
        // bold keyword.
        assertEquals(0xFF859900.toInt() to Typeface.NORMAL, styleOf(line, "return"))
        assertEquals(0xFF2AA198.toInt(), styleOf(line, "\"hi\"").first)
        assertEquals(0xFF93A1A1.toInt() to Typeface.ITALIC, styleOf(line, "// done"))

        // the system turns to night mode: the app's theme is dark and so is the editor's
        RuntimeEnvironment.setQualifiers("+night")
        // A new activity is built for the night configuration. The Editor tab shows Main.java
        // again without reopening it, now in dark colours with a bold keyword.
        root = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(android.R.id.content)!!
        click("Editor")
        assertEquals(0xFFCC7832.toInt() to Typeface.BOLD, styleOf(line, "return"))
        assertEquals(0xFF6A8759.toInt(), styleOf(line, "\"hi\"").first)
        assertEquals(0xFF808080.toInt() to Typeface.ITALIC, styleOf(line, "// done"))
    }

    @Test
    fun typingAnOpeningBracketOrQuoteAddsItsClosingPair() {
        File(repo, "A.java").writeText("f\nx = \n")
        open("A.java")
        // Typing "(" or a quote in a .java line adds its closing partner; typing ";" after "f()"
        // is an ordinary insert.
        type("f", "f(")
        assertTrue(awaitText(root, "f()").contains("f()"))
        type("x = ", "x = \"")
        assertTrue(awaitText(root, "x = \"\"").contains("x = \"\""))
        type("f()", "f();")
        assertTrue(awaitText(root, "f();").contains("f();"))
    }

    @Test
    fun previewsAMarkdownFileWithItsImages() {
        File(repo, "img").mkdir()
        // Only img/cat.png exists, a 4 by 3 PNG; img/dog.png is referenced but missing.
        FileOutputStream(File(repo, "img/cat.png")).use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(repo, "README.md").writeText("# Title\n\nSome *soft* and **loud** words, see [docs](https://example.org/docs).\n\n" +
            "1. one\n2. two\n\n```\nval x = 1\n```\n\nH<sub>2</sub>O is <b>water</b> <img src=\"img/dog.png\" alt=\"a dog\">.\n\n![a cat](img/cat.png) ![no dog](img/dog.png)\n")
        open("README.md")
        menu("Preview")
        val end = System.currentTimeMillis() + 10000
        // Polls for up to 10 seconds until the rendered text starting with "Title" shows.
        while (texts(root).none { it.startsWith("Title") } && System.currentTimeMillis() < end) ShadowLooper.idleMainLooper()
        val s = (find(root, texts(root).first { it.startsWith("Title") }) as TextView).text as Spanned
        // The heading is drawn at twice the size, the emphasis as italic and bold, and the link
        // keeps its URL. The second list item has the marker "2.", and the code block is
        // monospace.
        assertEquals(2.0f, spanOn(s, "Title", RelativeSizeSpan::class.java).sizeChange)
        assertEquals(Typeface.ITALIC, spanOn(s, "soft", StyleSpan::class.java).style)
        assertEquals(Typeface.BOLD, spanOn(s, "loud", StyleSpan::class.java).style)
        assertEquals("https://example.org/docs", spanOn(s, "docs", URLSpan::class.java).url)
        assertEquals("2.", spanOn(s, "two", ListItemSpan::class.java).marker())
        assertEquals("monospace", spanOn(s, "val x = 1", TypefaceSpan::class.java).family)
        // In the inline HTML the subscript digit gets a ScriptSpan, <b> turns bold, and the img
        // whose file is missing is replaced by its alt text.
        val h2o = s.indexOf("H2O is")
        assertEquals(2, s.getSpans(h2o + 1, h2o + 2, ScriptSpan::class.java).single().kind)
        assertEquals(Typeface.BOLD, spanOn(s, "water", StyleSpan::class.java).style)
        assertTrue(s.contains("water a dog."))
        // the image beside the file shows over its alt text; the missing one leaves its alt text
        assertEquals(4, spanOn(s, "a cat", ImageSpan::class.java).drawable.bounds.width())
        assertTrue(s.toString().endsWith("a cat no dog"))
        assertEquals(0, s.getSpans(s.indexOf("no dog"), s.length, ImageSpan::class.java).size)
        // The loaded cat image is kept in the memory cache under the key built from its file.
        assertTrue(FilesSession.images!!.memory.cache.get(ImageRequest(ImageLoader.key(File(repo, "img/cat.png")))) != null)

        // Close leaves the preview and shows the markdown source again.
        click("Close")
        assertTrue(awaitText(root, "# Title").contains("# Title"))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "xhdpi")
    fun thePreviewOpensAtTheEditorsFirstVisibleLine() {
        File(repo, "long.md").writeText(("x".repeat(100) + "\n").repeat(3) + "# Here\n")
        open("long.md")
        // Scrolling to item 3 makes "# Here" the first visible line, so the preview must open
        // scrolled past the three long lines above it.
        FilesSession.listState.requestScrollToItem(3, 0)
        menu("Preview")
        // at density 2 the 320 dp wide screen holds 40 characters of 16 sp (32 px) text a row: 3 rows for each line above
        assertTrue(awaitTrue { FilesSession.previewScroll.value == 9 * 32 })
    }

    @Test
    fun aMarkdownFileOpensInPreviewWhenThePreviewSettingIsOn() {
        app.settings.SettingsStore.update(false) { it.editorPrefs.previewMode = true }
        // The finally puts the setting back even when an assertion fails.
        try {
            File(repo, "p.md").writeText("# Head\n")
            click("Files")
            click("work/")
            click("p.md")
            // With the setting on, opening the file shows the preview first, and Close leads to
            // the source.
            click("Close")
            assertTrue(awaitText(root, "# Head").contains("# Head"))
        } finally {
            app.settings.SettingsStore.update(false) { it.editorPrefs.previewMode = false }
        }
    }

    private fun <T> spanOn(s: Spanned, text: String, type: Class<T>): T {
        // Takes the first occurrence of text and returns the first span of the type that covers it
        // from end to end; first() throws if none does.
        val at = s.indexOf(text)
        return s.getSpans(at, at + text.length, type).first { s.getSpanStart(it) <= at && s.getSpanEnd(it) >= at + text.length }
    }
}
