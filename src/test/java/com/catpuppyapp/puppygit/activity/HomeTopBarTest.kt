/*
 * Starts MainActivity on a freshly emptied database and drives the home top bar. Refresh picks up
 * a repo inserted after start. Filter opens a field whose text narrows the list. The floating
 * button scrolls the list back to the top. Each step waits on the main looper with awaitText or
 * awaitTrue, since the screen changes only after the clicks are processed.
 */
package com.catpuppyapp.puppygit.activity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.callbacks.DbContainer
import app.data.AppDatabase_Impl
import app.data.RepoEntity
import app.ui.compose.HomeRepoStates
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home top bar's actions and its floating button. */
@RunWith(RobolectricTestRunner::class)
class HomeTopBarTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // Deleting the database before init gives each test an empty repo table, so the first
        // screen shows No repos yet until repos are stored.
        context.deleteDatabase(AppDatabase_Impl.DB_NAME)
        DbContainer.init(context)
    }

    /**
     * Each stored repo gets its own new folder under the temporary root as its save path.
     */
    private fun stored(name: String) = DbContainer.repoRepository.insert(RepoEntity(repoName = name, fullSavePath = tmp.newFolder(name).path))

    /**
     * setup drives the activity through create, start and resume. The content view is the root
     * that the finders walk.
     */
    private fun start(): View = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(android.R.id.content)!!

    /**
     * Depth-first, returning the first EditText found. One exists only after Filter has been
     * tapped.
     */
    private fun field(view: View): EditText? {
        if (view is EditText) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) field(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun refreshShowsARepoAddedOutsideTheApp() {
        val root = start()
        awaitText(root, "No repos yet")
        // The repo is inserted after the list was shown, so it appears only once Refresh reloads.
        stored("outside")
        find(root, "Refresh")!!.performClick()
        assertTrue("outside" in awaitText(root, "outside"))
    }

    @Test
    fun filterNarrowsTheRepoList() {
        stored("alpha")
        stored("beta")
        val root = start()
        awaitText(root, "beta")
        find(root, "Filter")!!.performClick()
        assertTrue(awaitTrue { field(root) != null })
        field(root)!!.setText("alp")
        // alp matches alpha only. awaitTrue keeps running the looper until the list recomposes
        // without beta.
        assertTrue(awaitTrue { find(root, "beta") == null })
        assertTrue(find(root, "alpha") != null)
    }

    @Test
    fun theFloatingButtonScrollsTheListToTheTop() {
        stored("alpha")
        stored("beta")
        val root = start()
        awaitText(root, "beta")
        // Moves the list off item 0 first, so reaching index 0 afterwards shows the button's
        // effect.
        HomeRepoStates.listState.requestScrollToItem(1)
        find(root, "Go to top")!!.performClick()
        assertTrue(awaitTrue { HomeRepoStates.listState.firstVisibleItemIndex == 0 })
    }
}
