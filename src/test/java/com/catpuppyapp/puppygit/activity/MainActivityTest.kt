/*
 * Starts MainActivity, each test on an emptied database, and checks page switching, the lifecycle
 * status it records and back handling. Back is tested on the home page, on routes, on open dialogs
 * and menus, and inside folders. Further tests cover opening from a notification tap and the crash
 * screen reached from an uncaught error. Screens are read as lists of view texts, top to bottom,
 * after running the main looper until an expected text appears. Navigation to routes goes through
 * the shared AppModel.navController.
 */
package com.catpuppyapp.puppygit.activity

import activity.ActivityAction
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.callbacks.AppContext
import app.callbacks.AppModel
import app.callbacks.DbContainer
import app.data.AppDatabase_Impl
import app.ui.compose.SETTINGS_ROUTE
import java.io.File
import notification.NotifyConfig
import notifier.Notifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun clearDatabase() {
        // Only the database is reset here. The No repos yet text and the empty repo list asserted
        // below depend on it.
        RuntimeEnvironment.getApplication().deleteDatabase(AppDatabase_Impl.DB_NAME)
    }

    @Test
    fun startsOnTheReposPageAndSwitchesPages() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.findViewById<View>(android.R.id.content)!!
        // awaitText returns the texts even when it times out, so the asserts that follow are what
        // fail if the text never appears.
        val shown = awaitText(root, "No repos yet")
        // The first text, the top-most one, names the page that is showing.
        assertEquals("Repos", shown.first())
        assertTrue(shown.containsAll(listOf("Files", "Changes", "History", "No repos yet")))
        assertTrue(DbContainer.repoRepository.getAll().isEmpty())

        // Each tab is clicked in turn, and its name must become the top-most text.
        for (page in listOf("Files", "Editor", "Changes", "History")) {
            find(root, page)!!.performClick()
            assertEquals(page, awaitText(root, page).first())
        }
    }

    @Test
    fun recordsItsLifecycleInTheSharedState() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // After setup has resumed the activity, the shared status must read ON_RESUME.
        assertEquals(app.storage.Status.ON_RESUME, app.storage.EnumStates.noneValue.value)
        // Pausing through the controller must move the shared status to ON_PAUSE.
        controller.pause()
        assertEquals(app.storage.Status.ON_PAUSE, app.storage.EnumStates.noneValue.value)
    }

    @Test
    fun backOnTheHomePageLeavesTheApp() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The launcher is the task's root: back sends the task to the background and keeps it.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        // Unlike back, invoking ActivityAction with 1 finishes the activity.
        ActivityAction(activity, 1).invoke()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOnARoutePopsToTheRouteBelow() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.findViewById<View>(android.R.id.content)!!
        awaitText(root, "No repos yet")
        // Opens the settings route directly through the shared nav controller, without going
        // through the menu.
        AppModel.navController!!.navigate(SETTINGS_ROUTE)
        assertTrue("Tab size" in awaitText(root, "Tab size"))

        // Back pops the route and the home page shows again, while the activity keeps running.
        activity.onBackPressed()
        assertTrue("No repos yet" in awaitText(root, "No repos yet"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theHomePageIsKeptAcrossARoute() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.findViewById<View>(android.R.id.content)!!
        awaitText(root, "No repos yet")
        // Menu opens a list that holds both Settings and Info.
        find(root, "Menu")!!.performClick()
        awaitText(root, "Settings")
        find(root, "Info")!!.performClick()
        // The Info route counts as open once its version text shows and the text Info appears
        // twice on screen.
        assertTrue(awaitTrue { find(root, "Version: 1.0") != null && texts(root).count { it == "Info" } == 2 })
        find(root, "Settings")!!.performClick()
        assertTrue("Tab size" in awaitText(root, "Tab size"))

        // Back pops only the top route, so Info is shown again, not the home page.
        activity.onBackPressed()
        assertEquals("Info", awaitText(root, "Version: 1.0").first())
    }

    @Test
    fun backClosesTheInnermostOpenThingFirst() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.findViewById<View>(android.R.id.content)!!
        awaitText(root, "No repos yet")
        // Import opens a dialog with Cancel, and back must close the dialog before anything else.
        find(root, "Import")!!.performClick()
        assertTrue("Cancel" in awaitText(root, "Cancel"))
        activity.onBackPressed()
        assertTrue(awaitTrue { find(root, "Cancel") == null })
        assertTrue(find(root, "No repos yet") != null)
        find(root, "Menu")!!.performClick()
        awaitText(root, "Settings")
        activity.onBackPressed()
        assertTrue(awaitTrue { find(root, "Settings") == null })

        // The Files page lists the clone base folder, so a sub folder is created in it to browse
        // into.
        val top = app.ui.compose.CloneDirs.baseDir(activity.filesDir)
        File(top, "sub").mkdirs()
        // Clearing the shared folder state makes the Files page open at the base folder, not at a
        // folder left over in that state.
        app.ui.compose.FilesSession.dir.value = null
        find(root, "Files")!!.performClick()
        // Folders are listed with a trailing slash.
        awaitText(root, "sub/")
        find(root, "sub/")!!.performClick()
        // Once the folder is entered, its full path shows.
        awaitText(root, File(top, "sub").path)
        // Back goes up to the parent folder instead of leaving the page or the app.
        activity.onBackPressed()
        assertTrue(top.path in awaitText(root, top.path))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aNotificationTapOpensItsPage() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        // The notification id passed in NotifyConfig is the one read back below. The tap intent is
        // taken from the shadow of its PendingIntent.
        Notifier(NotifyConfig(7, 0)).notify("pull failed", 6, "msg", "repo1")
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(7)
        val intent = shadowOf(notification.contentIntent).savedIntent

        // Starting with the tap intent opens the page it carries and keeps repo1 as the start
        // repo.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val root = controller.get().findViewById<View>(android.R.id.content)!!
        assertEquals("Info", awaitText(root, "Version: 1.0").first())
        assertEquals("repo1", controller.get().startRepoId)

        // A tap while the app shows a route comes back to the home route at the tapped page.
        AppModel.navController!!.navigate(SETTINGS_ROUTE)
        awaitText(root, "Tab size")
        // newIntent delivers a second tap to the running activity, with startPage 5 replacing the
        // page. The Services page must show even though a route was on top.
        controller.newIntent(intent.putExtra("startPage", 5))
        assertEquals("Services", awaitText(root, "Http service").first())
    }

    @Test
    fun anUncaughtErrorShowsTheCrashScreen() {
        // The default handler is saved and restored in finally, so the handler the activity
        // installs does not stay for later tests.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val error = RuntimeException("App Crashed For Test Purpose")
            // The installed handler is called directly rather than by throwing, so the test thread
            // keeps running.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), error)
            assertTrue(main.isFinishing)

            // The crash handler finishes MainActivity and starts CrashActivity. The started intent
            // is read from the shadow and used to build CrashActivity.
            val started = shadowOf(main).nextStartedActivity
            assertEquals(CrashActivity::class.java.name, started.component!!.className)
            val crash = Robolectric.buildActivity(CrashActivity::class.java, started).setup().get()
            val root = crash.findViewById<View>(android.R.id.content)!!
            val shown = awaitText(root, "Copy")
            // The shown report is the first text starting with the exception's class and message.
            val message = shown.first { it.startsWith("java.lang.RuntimeException: App Crashed For Test Purpose") }

            find(root, "Copy")!!.performClick()
            val clipboard = crash.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copy must put exactly that report text on the system clipboard.
            assertEquals(message, clipboard.primaryClip!!.getItemAt(0).text.toString())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
