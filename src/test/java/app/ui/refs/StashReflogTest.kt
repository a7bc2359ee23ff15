/*
 * Exercises the stash and reflog screens under Robolectric on a repository built with the git
 * command line, comparing what the screens show and do against git's own output. setUp empties the
 * database before each test. repo() then creates a two-commit repository on main and stores it.
 * open() starts MainActivity and presses a chain of card buttons. Screen work runs in the
 * background, so every step polls with awaitText or awaitTrue. tearDown idles the main looper,
 * destroys the activity and clears the shared navigation controller.
 */
package app.ui.refs

import app.helper.GitFixtures.git
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.callbacks.AppModel
import app.callbacks.DbContainer
import app.data.AppDatabase_Impl
import app.data.RepoEntity
import com.catpuppyapp.puppygit.activity.MainActivity
import com.catpuppyapp.puppygit.activity.awaitText
import com.catpuppyapp.puppygit.activity.views
import com.catpuppyapp.puppygit.activity.awaitTrue
import com.catpuppyapp.puppygit.activity.texts
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class StashReflogTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private var activity: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        context.deleteDatabase(AppDatabase_Impl.DB_NAME)
        DbContainer.init(context)
    }

    @After
    fun tearDown() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        activity?.destroy()
        AppModel.navController = null
    }

    /** A repo made with the git CLI (a.txt, then b.txt, on main), stored as a repo. */
    private fun repo(): Pair<File, RepoEntity> {
        val dir = File(tmp.root, "work").also { it.mkdirs() }
        git(dir, "init", "-q", "-b", "main")
        git(dir, "config", "user.name", "Tester")
        git(dir, "config", "user.email", "t@example.com")
        // Both files get the same content, so a.txt is committed as "one\n" in the first commit
        // and b.txt is added by the second.
        for ((file, msg) in listOf("a.txt" to "first", "b.txt" to "second")) {
            File(dir, file).writeText("one\n")
            git(dir, "add", file)
            git(dir, "commit", "-q", "-m", msg)
        }
        // The stored entity has no remotes; only local stash and reflog operations are used.
        val entity = RepoEntity(repoName = "work", fullSavePath = dir.path, branch = "main")
        DbContainer.repoRepository.insert(entity)
        return dir to entity
    }

    private fun open(vararg buttons: String): View {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = activity!!.get().findViewById<View>(android.R.id.content)!!
        awaitText(root, "Delete repo")
        for (button in buttons) {
            await(root, button)
            // the card's button: the top bar's Menu comes first
            click(root, button, views(root).count { it is TextView && it !is EditText && it.text.toString() == button } - 1)
        }
        return root
    }

    private fun click(root: View, text: String, index: Int = 0) =
        views(root).filter { it is TextView && it !is EditText && it.text.toString() == text }[index].performClick()

    /**
     * The awaited text doubles as the failure message.
     */
    private fun await(root: View, text: String) = assertTrue(text, text in awaitText(root, text))

    private fun until(cond: () -> Boolean) = assertTrue(awaitTrue(cond))

    /** Opens the save dialog, types msg (none: the default one) and saves. */
    private fun save(root: View, msg: String?) {
        click(root, "Stash changes")
        await(root, "Cancel")
        // With a null msg the field is left as it is, so the screen's default message is used.
        if (msg != null) (views(root).first { it is EditText && it.hint?.toString() == "Message" } as EditText).setText(msg)
        click(root, "OK")
    }

    @Test
    fun saveApplyPopAndDropStashes() {
        val (dir, _) = repo()
        val a = File(dir, "a.txt")
        val root = open("Menu", "Stash")
        await(root, "Stash changes")
        // a.txt changes only after the screen has opened, giving the first stash something to
        // save.
        a.writeText("mine\n")
        save(root, "wip")
        await(root, "stash@{0}: On main: wip")
        assertEquals("one\n", a.readText())
        assertEquals("stash@{0}: On main: wip", git(dir, "stash", "list"))
        a.writeText("again\n")
        // Without a message the default one starts with "Stash@", and the newest stash is listed
        // first.
        save(root, null)
        until { git(dir, "stash", "list").lines().size == 2 }
        assertTrue(git(dir, "stash", "list").lines()[0].startsWith("stash@{0}: On main: Stash@"))
        // The work tree is clean after the second stash, so this third save must fail with git's
        // nothing-to-stash error.
        save(root, "clean")
        await(root, "stash err: cannot stash changes - there is nothing to stash.")

        // Index 1 is the older stash, wip, because stash@{0} is the default-message one.
        click(root, "Apply", 1)
        until { a.readText() == "mine\n" }
        await(root, "Done")
        // a pop whose apply fails keeps the stash
        click(root, "Pop", 0)
        // The pop of stash@{0} (the "again" change) runs while a.txt still holds the applied wip
        // edit. Its apply fails, and both stashes remain.
        until { "Done" !in texts(root) }
        assertEquals(2, git(dir, "stash", "list").lines().size)
        // Restoring a.txt lets the same pop succeed, leaving only wip.
        git(dir, "checkout", "--", "a.txt")
        click(root, "Pop", 0)
        until { git(dir, "stash", "list") == "stash@{0}: On main: wip" }
        assertEquals("again\n", a.readText())
        // Drop removes the stash without touching the work tree.
        click(root, "Drop", 0)
        until { git(dir, "stash", "list").isEmpty() }
        assertEquals("again\n", a.readText())
    }

    @Test
    fun reflogShowsWhatGitShowsAndChecksOutAnEntry() {
        val (dir, entity) = repo()
        // Creating and leaving side adds checkout entries to HEAD's reflog.
        git(dir, "checkout", "-q", "-b", "side")
        git(dir, "checkout", "-q", "main")
        val root = open("Reflog")
        // git's own reflog lines are what the screen must show, in the same order.
        val lines = git(dir, "reflog", "--no-decorate").lines()
        await(root, lines[0])
        assertTrue(texts(root).containsAll(lines))
        assertTrue("Tester <t@example.com>" in texts(root))
        val first = git(dir, "rev-parse", "HEAD~1")
        // The initial commit's entry points at HEAD~1, the first commit.
        val i = lines.indexOfFirst { it.endsWith("commit (initial): first") }
        // The same index is used on screen as in git's list, so the rows must follow git's order.
        click(root, "Copy", i)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(first, clipboard.primaryClip!!.getItemAt(0).text.toString())
        click(root, "Checkout", i)
        until { git(dir, "rev-parse", "HEAD") == first }
        // Checking out a reflog entry detaches HEAD, and the stored entity records that as
        // isDetached == 1.
        until { DbContainer.repoRepository.getById(entity.id)!!.isDetached == 1 }
    }
}
