/*
 * Keeps the http server alive inside a foreground service: onCreate readies the app context and
 * database, posts the ongoing notification, then starts the server under the server lock on an IO
 * scope. Intents can stop the service or copy its address, and onDestroy cancels the scope before
 * stopping the server under the same lock.
 */
package app.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.IBinder
import app.callbacks.AppContext
import app.callbacks.AppLogger
import app.callbacks.DbContainer
import app.data.schema.ServiceHelpers
import app.settings.SettingsStore
import app.sync.ApiClient
import httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import notifier.Notifier
import utils.NetUtils

/** The foreground service that holds the http server while it runs. */
class HttpService : Service() {
    /**
     * The companion itself is the ApiClient; c and client are this same object under two names.
     */
    companion object : ApiClient() {
        const val notifyId = 1

        @JvmField
        val c: ApiClient = this

        @JvmField
        val client: ApiClient = this

        @Volatile
        @JvmStatic
        var httpServer: HttpServer? = null

        @JvmField
        val serverMutex = Mutex()
    }

    /**
     * SupervisorJob keeps one failed job, such as a pull, from cancelling the server start or the
     * other jobs in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        AppContext.init(this)
        // Started from the tile, the app's database may not be open yet in this process.
        try {
            DbContainer.db
        } catch (e: UninitializedPropertyAccessException) {
            DbContainer.init(this)
        }
        // The notification goes up before the server starts, since the start runs later on an IO
        // coroutine.
        startForeground(notifyId, buildNotification())
        val settings = SettingsStore.settings
        scope.launch {
            ServiceHelpers.runWithServerLock { ServiceHelpers.startHttpServer(settings) }
        }
        // With a pull interval set, the service pulls every repo once per interval.
        val interval = settings.httpService.pullInterval
        if (interval > 0) scope.launch {
            while (true) {
                // The wait comes first, so the first pull is one interval after creation; 300
                // seconds gives a 300000 ms delay.
                kotlinx.coroutines.delay(interval * 1000L)
                app.sync.pull("", DbContainer.repoRepository.getAll(), "'pull interval'")
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "STOP" -> stopHttpService(this)
            "COPY_ADDR" -> {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("address", address()))
            }
        }
        // START_STICKY lets the system recreate the service after it is killed; the intent may
        // then be null, which matches no action.
        return START_STICKY
    }

    override fun onDestroy() {
        // A start still under way holds the lock, so the stop waits for it and stops what it started.
        scope.cancel()
        // runBlocking holds onDestroy until the stop finishes, since the cancelled scope can no
        // longer run it.
        runBlocking { ServiceHelpers.runWithServerLock { ServiceHelpers.stopHttpServer() } }
        AppLogger.d("HttpService", "HttpService destroyed")
        super.onDestroy()
    }

    private fun address(): String {
        val settings = SettingsStore.settings.httpService
        return "http://" + NetUtils.formatHostPort(settings.host, settings.port.toString())
    }

    private fun buildNotification(): Notification {
        Notifier.manager(this)
        val builder = Notification.Builder(this, Notifier.channelId)
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle("Http service")
            .setContentText(address())
            .setOngoing(true)
        // Each action is cast to NotificationAction and added with its text and pending intent but
        // no icon.
        for (action in app.notify.MultiFunction(4).invoke(this) as List<*>) {
            action as notification.NotificationAction
            builder.addAction(Notification.Action.Builder(null, action.text, action.pendingIntent).build())
        }
        return builder.build()
    }
}
