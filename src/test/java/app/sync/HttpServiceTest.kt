/*
 * Starts HttpService under Robolectric and calls its HTTP API over loopback against clones of a
 * seeded bare remote, stored as rows in repoRepository and looked up there by name or id. setUp
 * saves the host and a free port in SettingsStore before any service starts, so the server listens
 * where get sends its requests. Robolectric only records service starts, so each test starts the
 * service through startHttpService or the Services page and then runs it with switchOn. tearDown
 * destroys the service so no server outlives its test.
 */
package app.sync

import app.helper.GitFixtures.commitFile as commit
import app.helper.GitFixtures.seededRemote
import android.app.NotificationManager
import android.content.Context
import app.callbacks.DbContainer
import app.data.AppDatabase_Impl
import app.helper.Libgit2Helper
import app.settings.SettingsStore
import app.service.HttpService
import android.view.View
import com.catpuppyapp.puppygit.activity.MainActivity
import com.catpuppyapp.puppygit.activity.awaitText
import com.catpuppyapp.puppygit.activity.awaitTrue
import com.catpuppyapp.puppygit.activity.find
import com.github.veldevik.core.Repository
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import k6.e_2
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

@RunWith(RobolectricTestRunner::class)
class HttpServiceTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val context = RuntimeEnvironment.getApplication()
    private val h = Libgit2Helper
    private var port = 0
    private var service: ServiceController<HttpService>? = null

    @Before
    fun setUp() {
        context.deleteDatabase(AppDatabase_Impl.DB_NAME)
        DbContainer.init(context)
        // Port 0 lets the system pick a free port; the socket is closed at once so the service can
        // bind it.
        port = ServerSocket(0).use { it.localPort }
        // Only host and port change; every other setting is copied from the current ones.
        val settings = SettingsStore.copyOf(SettingsStore.settings)
        settings.httpService.host = "127.0.0.1"
        settings.httpService.port = port
        SettingsStore.save(settings)
    }

    @After
    fun tearDown() {
        service?.destroy()
    }

    /** Runs the service that switching it on started, until its server is up. */
    private fun switchOn() {
        val intent = shadowOf(context).nextStartedService
        assertEquals(HttpService::class.java.name, intent.component!!.className)
        // create runs the service's onCreate with the recorded intent; the loop polls every 50 ms
        // and gives up at 20 s without failing, leaving any failure to the requests that follow.
        service = Robolectric.buildService(HttpService::class.java, intent).create()
        val deadline = System.currentTimeMillis() + 20000
        while (!HttpService.isHttpServerRunning() && System.currentTimeMillis() < deadline) Thread.sleep(50)
    }

    private fun get(path: String): Pair<Int, String> {
        val conn = URL("http://127.0.0.1:$port$path").openConnection() as HttpURLConnection
        // a server going down may still take the connection but never answer it
        conn.connectTimeout = 20000
        conn.readTimeout = 20000
        val code = conn.responseCode
        // HttpURLConnection throws from getInputStream for error codes, so bodies of 400 and above
        // come from errorStream.
        val body = (if (code < 400) conn.inputStream else conn.errorStream).bufferedReader().readText()
        return code to body
    }

    /** A bare remote with one commit and a stored clone of it. */
    private fun storedClone(bare: String, id: String, name: String): Repository {
        val repo = h.cloneRepo(bare, File(tmp.root, name).path, "main", 0, false, false, null)
        repo.config().setString("user.name", "Tester")
        repo.config().setString("user.email", "t@example.com")
        DbContainer.repoRepository.insert(e_2(id = id, repoName = name, fullSavePath = repo.workdir()!!.path, pullRemoteName = "origin", pushRemoteName = "origin"))
        return repo
    }

    /**
     * seededRemote also leaves its working repo at seed under the temporary root, which the
     * pullAll test reopens.
     */
    private fun bareRemote(): String = seededRemote(tmp.root).first

    /** Clicks the nearest clickable view holding text, as a finger on that row would. */
    private fun click(root: View, text: String) {
        var view: View? = find(root, text)
        // Walks up from the view holding the text until one has a click listener; if none has,
        // view ends null and the !! fails the test.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    @Test
    fun theServicesPageSwitchesTheServiceOnAndOff() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.findViewById<View>(android.R.id.content)!!
        awaitText(root, "Services")
        click(root, "Services")
        // awaitText returns the texts on screen, which must include the host and port saved in
        // setUp.
        val page = awaitText(root, "Stopped")
        assertTrue(page.toString(), page.containsAll(listOf("Http service", "Host", "127.0.0.1", "Port", "$port")))

        // Clicking Status with the service stopped starts it, which Robolectric records for
        // switchOn to pick up.
        click(root, "Status")
        switchOn()
        assertTrue(awaitText(root, "Running").contains("Running"))
        val (code, body) = get("/status")
        assertEquals(200, code)
        assertTrue(body, body.contains("\"code\":0"))

        click(root, "Status")
        // A second click only records a stop, so the test destroys the service itself and clears
        // the field so tearDown does not destroy it twice.
        assertEquals(HttpService::class.java.name, shadowOf(context).nextStoppedService.component!!.className)
        service!!.destroy()
        service = null
        assertTrue(awaitText(root, "Stopped").contains("Stopped"))
        assertFalse(HttpService.isHttpServerRunning())
        // With the server down the request fails, and the timeouts in get keep it from hanging.
        assertTrue(runCatching { get("/status") }.isFailure)
    }

    @Test
    fun pullAndPushOneRepoByNameOrIdAndAnUnknownRepoGetsAnError() {
        val bare = bareRemote()
        val work = storedClone(bare, "r1", "work")
        val other = storedClone(bare, "r2", "other")
        // The commit on other is local, so /push for r2 must send it before /pull for work can
        // bring it in.
        commit(other, "b.txt", "b\n")
        HttpService.startHttpService(context)
        switchOn()

        assertEquals(200, get("/push?repoNameOrId=r2").first)
        assertEquals(200, get("/pull?repoNameOrId=work").first)
        assertEquals("b\n", File(work.workdir(), "b.txt").readText())

        val (code, body) = get("/pull?repoNameOrId=nope")
        assertEquals(400, code)
        assertTrue(body, body.contains("invalid repoNameOrId: 'nope'"))

        // A stored repo whose folder is gone: the push fails, is answered and saved as its error.
        DbContainer.repoRepository.insert(e_2(id = "r3", repoName = "gone", fullSavePath = File(tmp.root, "gone").path))
        val (failed, err) = get("/push?repoNameOrId=gone")
        assertEquals(500, failed)
        assertTrue(err, err.contains("push by api '/push' err"))
        assertEquals(1, DbContainer.errorRepository.getListByRepoId("r3").size)
    }

    @Test
    fun aPullIntervalPullsEveryRepo() {
        // other, stored as r2, commits b.txt locally before work is cloned, so work lacks the file
        // until r2's push and a timed pull.
        val work = storedClone(bareRemote().also { bare -> commit(storedClone(bare, "r2", "other"), "b.txt", "b\n") }, "r1", "work")
        SettingsStore.update(false) { it.httpService.pullInterval = 1 }
        HttpService.startHttpService(context)
        switchOn()
        assertEquals(200, get("/push?repoNameOrId=r2").first)
        // No /pull call is made, so b.txt can only arrive through the pull interval set above.
        assertTrue(awaitTrue { File(work.workdir(), "b.txt").exists() })
    }

    @Test
    fun theServiceNotificationsStopButtonSwitchesItOff() {
        HttpService.startHttpService(context)
        switchOn()
        val notification = shadowOf(service!!.get()).lastForegroundNotification
        val stop = notification.actions.first { it.title == "Stop" }
        // The Stop action's PendingIntent holds the intent it sends; delivering it through
        // startCommand makes the service ask to stop itself.
        val intent = shadowOf(stop.actionIntent).savedIntent
        service!!.withIntent(intent).startCommand(0, 1)
        assertEquals(HttpService::class.java.name, shadowOf(context).nextStoppedService.component!!.className)
    }

    @Test
    fun pullAllPullsEveryRepoAndPostsANotificationPerRepo() {
        val bare = bareRemote()
        val one = storedClone(bare, "r1", "one")
        val two = storedClone(bare, "r2", "two")
        // The seed repo shares the bare remote, so its push of c.txt leaves both stored clones one
        // commit behind.
        val pusher = Repository.open(File(tmp.root, "seed").path)
        commit(pusher, "c.txt", "c\n")
        h.push(pusher, "origin", listOf("refs/heads/main:refs/heads/main"), null)
        HttpService.startHttpService(context)
        switchOn()

        assertEquals(200, get("/pullAll").first)
        assertEquals("c\n", File(one.workdir(), "c.txt").readText())
        assertEquals("c\n", File(two.workdir(), "c.txt").readText())
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notifications are picked by a title equal to a repo name, which gives one for each
        // pulled repo.
        val posted = shadowOf(nm).allNotifications.filter { it.extras.getString("android.title") in listOf("one", "two") }
        // a tap opens the repos page with the notification's repo current
        val taps = posted.map { shadowOf(it.contentIntent).savedIntent.let { i -> i.getStringExtra("repoId") to i.getIntExtra("startPage", -1) } }
        assertEquals(setOf("r1" to 1, "r2" to 1), taps.toSet())
    }

    @Test
    fun pushAllCommitsAndPushesEachStoredRepo() {
        val bare = bareRemote()
        val work = storedClone(bare, "r1", "work")
        File(work.workdir(), "d.txt").writeText("d\n")
        // r3's missing folder makes the whole request answer 500, while r1's edit is still
        // committed and pushed.
        DbContainer.repoRepository.insert(e_2(id = "r3", repoName = "gone", fullSavePath = File(tmp.root, "gone").path))
        HttpService.startHttpService(context)
        switchOn()

        val (code, body) = get("/pushAll")
        assertEquals(500, code)
        assertTrue(body, body.contains("'/pushAll' push err"))
        val pushed = Repository.open(bare).use { h.getHeadCommit(it).data!! }
        assertEquals(h.getHeadCommit(work).data!!.id().toString(), pushed.id().toString())
        // The remote head is work's own commit with one parent, so pushAll made a single commit on
        // top of the seeded history.
        assertEquals(1, pushed.parentCount())
    }
}
