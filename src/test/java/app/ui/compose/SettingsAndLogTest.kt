/*
 * Checks under Robolectric that the settings page stores its values and that they take effect. A
 * number and a switch outlive a restart, the log level and pull-with-rebase reach SettingsStore
 * and shared preferences, a global user signs new commits, and clearing the log empties the Log
 * page. Settings fields are reached by their position among all EditTexts or non-checkbox switches
 * in the view tree, so the indices depend on the page's layout order.
 */
package app.ui.compose

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import app.callbacks.DbContainer
import app.data.AppDatabase_Impl
import app.helper.Libgit2Helper
import app.settings.SettingsStore
import com.catpuppyapp.puppygit.activity.MainActivity
import com.catpuppyapp.puppygit.activity.awaitText
import com.catpuppyapp.puppygit.activity.awaitTrue
import com.catpuppyapp.puppygit.activity.find
import com.github.veldevik.core.Repository
import k6.e_2
import org.eclipse.jgit.util.SystemReader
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
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsAndLogTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Before
    fun clearDatabase() {
        // Each test starts from an empty database; some tests call DbContainer.init themselves
        // before inserting rows.
        RuntimeEnvironment.getApplication().deleteDatabase(AppDatabase_Impl.DB_NAME)
    }

    @After
    fun restoreGitConfig() {
        // Resets JGit's SystemReader to its default after each test.
        SystemReader.setInstance(null)
    }

    /**
     * A depth-first walk that collects every view of the given type in layout order, which is the
     * order the index arguments below count in.
     */
    private fun <T : View> all(view: View, type: Class<T>, out: MutableList<T> = ArrayList()): List<T> {
        if (type.isInstance(view)) out.add(type.cast(view)!!)
        if (view is ViewGroup) for (i in 0 until view.childCount) all(view.getChildAt(i), type, out)
        return out
    }

    private fun start(): View {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.findViewById<View>(android.R.id.content)!!
        awaitText(root, "Info")
        return root
    }

    private fun open(root: View, page: String, wait: String) {
        find(root, page)!!.performClick()
        awaitText(root, wait)
    }

    private fun openSettings(root: View) {
        open(root, "Info", "Settings")
        open(root, "Settings", "Tab size")
    }

    private fun type(root: View, index: Int, text: String) {
        all(root, EditText::class.java)[index].setText(text)
        // Idles the looper so the typed value is handled before the next step.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aSwitchAndANumberAreKeptAcrossAStart() {
        var root = start()
        openSettings(root)
        type(root, 0, "8")
        all(root, CompoundButton::class.java).filter { it !is CheckBox }[1].performClick()
        ShadowLooper.idleMainLooper()

        // A new DbContainer.init and a new activity check that the values were stored rather than
        // kept in memory.
        DbContainer.init(RuntimeEnvironment.getApplication())
        root = start()
        openSettings(root)
        assertEquals("8", all(root, EditText::class.java)[0].text.toString())
        assertTrue(all(root, CompoundButton::class.java).filter { it !is CheckBox }[1].isChecked)
    }

    @Test
    fun theLogLevelAndPullWithRebaseAreStored() {
        val root = start()
        openSettings(root)
        open(root, "Log level", "d")
        open(root, "d", "Log level")
        assertTrue(awaitTrue { SettingsStore.current.logLevel == "d" })
        // Picks the last switch whose parent also holds the Pull rebase label.
        all(root, CompoundButton::class.java).filter { it !is CheckBox }.last { find(it.parent as View, "Pull rebase") != null }.performClick()
        ShadowLooper.idleMainLooper()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
        // Stored as the string "1"; reading the default "0" would show the write never happened.
        assertEquals("1", prefs.getString("globalGitConfigPullWithRebase", "0"))
    }

    @Test
    fun aNewCommitCarriesTheGlobalUser() {
        val root = start()
        openSettings(root)
        // Fields 8 and 9 take the global user name and email; Save keeps the page open on Tab
        // size.
        type(root, 8, "Global Name")
        type(root, 9, "global@example.com")
        open(root, "Save", "Tab size")

        val dir = File(tmp.root, "work")
        Repository.init(dir.path, false).use { repo ->
            File(dir, "a.txt").writeText("a\n")
            Libgit2Helper.stageFiles(repo, listOf("a.txt"))
        }
        // commitChanges runs with no repo-level user set, so the author must come from the saved
        // global user.
        assertFalse(commitChanges(dir.path, "first", false, false).hasError())
        Repository.open(dir.path).use {
            val author = Libgit2Helper.resolveCommitByRev(it, "HEAD")!!.author()
            assertEquals("Global Name", author.name)
            assertEquals("global@example.com", author.email)
        }
    }

    @Test
    fun cleaningTheLogEmptiesTheLogPage() {
        DbContainer.init(RuntimeEnvironment.getApplication())
        DbContainer.saveError("r1", "fetch err: timeout")
        val root = start()
        open(root, "Log", "fetch err: timeout")
        openSettings(root)
        // The first checkbox is ticked before Clear; afterwards the Log page must show No errors
        // and the error table must be empty.
        all(root, CheckBox::class.java)[0].performClick()
        open(root, "Clear", "Tab size")
        open(root, "Back", "Info")
        open(root, "Log", "No errors")
        assertTrue(DbContainer.errorRepository.getAll().isEmpty())
    }

    @Test
    fun aFailingPullShowsOnTheLogPage() {
        val dir = File(tmp.root, "lonely")
        Repository.init(dir.path, false).close()
        val entity = e_2(id = "r2", repoName = "lonely", fullSavePath = dir.path)
        DbContainer.init(RuntimeEnvironment.getApplication())
        DbContainer.repoRepository.insert(entity)
        // The repo has no remote, so the pull fails and the returned map holds its error under the
        // id r2.
        val errors = Libgit2Helper.pullRepoList("s", listOf(entity), "Repos", "", "", false, true)
        val msg = errors.getValue("r2")

        val root = start()
        find(root, "Log")!!.performClick()
        val shown = awaitText(root, msg)
        assertTrue(shown.contains(msg))
        // The log line is expected to end with the repo's name.
        assertTrue(shown.any { it.endsWith("lonely") })
    }
}
