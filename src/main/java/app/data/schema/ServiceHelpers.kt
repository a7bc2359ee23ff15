/*
 * The companion holds shared helpers for an HTTP service, an okio-style timeout queue, automated
 * pull and push, and byte and path conversion. startHttpServer and stopHttpServer work through
 * HttpService.httpServer, and isHttpServerRunning reads that same field to decide whether
 * startHttpService launches the foreground service. scheduleTimeout and awaitTimeout share
 * AsyncTimeout.head and its condition: the first inserts nodes sorted by deadline, and the second
 * removes the first node once it is due. pullRepoList and pushRepoList store per-repo notification
 * callbacks in Cache under a session key before handing the list to RepoActions. Instances serve
 * as a link resolver, a menu callback and an ee.c_2, and kind selects the stream type in
 * createInputStream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.schema

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider

import cache.Cache
import callback.NotifyCallbacks

import app.service.HttpService
import app.service.TileHttpService

import dto.FileSimpleDto
import app.data.RepoEntity
import files.FileItem

import io.ktor.server.engine.embeddedServer
import io.ktor.server.netty.Netty
import io.noties.markwon.LinkResolver

import logging.LogUtils
import notification.NotifyConfig
import notifier.Notifier
import notifyid.NotifyId

import okioqueue.AsyncTimeout
import okio.Buffer
import okio.ByteString
import okio.Path
import okioqueue.decodeHexDigit
import okio.internal.toPath

import routing.ServerModule
import httpserver.HttpServer
import httpserver.NotifyAction
import httpserver.NotifyErrAction
import app.settings.AppSettings
import app.callbacks.AppLogger as AppLog
import app.callbacks.AppContext as AppState
import utils.NetUtils
import app.helper.Libgit2Helper as RepoActions

import java.io.File
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.TimeUnit

class ServiceHelpers(
    val kind: Int,
) : ee.c_2, LinkResolver, MenuPresenter.Callback {

    companion object {

        // Runs the block while holding the http service lock.
        suspend fun runWithServerLock(block: suspend () -> Any?) {
            // The unlock runs in finally, so an exception or cancellation inside block still
            // releases the mutex; the block's return value is discarded.
            val mutex = HttpService.serverMutex
            mutex.lock(null)
            try {
                block()
            } finally {
                mutex.unlock(null)
            }
        }

        // Inserts the node into the watchdog queue, ordered by remaining time.
        fun scheduleTimeout(node: AsyncTimeout, timeoutNanos: Long, hasDeadline: Boolean) {
            // The head is an empty sentinel, and it is created together with the daemon watchdog
            // thread only on the first call. Callers must hold the lock that owns
            // AsyncTimeout.condition, because signal requires it.
            if (AsyncTimeout.head == null) {
                AsyncTimeout.head = AsyncTimeout()
                val thread = AsyncTimeout.Watchdog("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val now = System.nanoTime()
            // With both a timeout and a deadline, the earlier one wins. For example, a 5 s timeout
            // with a deadline 3 s away gives timeoutAt = now + 3 s. Zero timeout with no deadline
            // is rejected.
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt = minOf(timeoutNanos, node.deadlineNanoTime() - now) + now
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = timeoutNanos + now
            } else {
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.timeoutAt = node.deadlineNanoTime()
            }
            val remainingNanos = node.timeoutAt - now
            var prev = AsyncTimeout.head!!
            var next: AsyncTimeout?
            while (true) {
                next = prev.next
                // Nodes stay in ascending order of remaining time; the strict comparison places a
                // node after any existing node with an equal time.
                if (next == null || remainingNanos < next.timeoutAt - now) {
                    break
                }
                prev = next
            }
            node.next = next
            prev.next = node
            // The watchdog only waits on the first node, so it is woken only when the new node
            // becomes the earliest.
            if (prev === AsyncTimeout.head) {
                AsyncTimeout.condition.signal()
            }
        }

        // Skips .class entries.
        fun keepPath(path: Path): Boolean {
            var name = path.bytes
            // The name is the bytes after the last '/' or, failing that, the last '\\'. A bare
            // two-byte volume path such as "C:" gives an empty name, so it is kept. For example,
            // "a/B.CLASS" returns false.
            var lastSlash = name.lastIndexOf(encodeUtf8("/"))
            if (lastSlash == -1) {
                lastSlash = path.bytes.lastIndexOf(encodeUtf8("\\"))
            }
            if (lastSlash != -1) {
                name = name.substring(lastSlash + 1)
            } else if (path.volumeLetter != null && name.size == 2) {
                name = ByteString.EMPTY
            }
            return !name.utf8().endsWith(".class", ignoreCase = true)
        }

        suspend fun pullRepoList(
            sessionId: String,
            settings: AppSettings,
            repoList: ArrayList<RepoEntity>,
            msg: String,
        ) {
            if (AppState.devModeOn) {
                AppLog.d("AutomationService", "#pullRepoList: generate notifyers for " + repoList.size + " repos")
                // In dev mode, one extra summary notification is posted before the per-repo ones.
                val notifier = createNotifier(NotifyId.next(), settings)
                notifier.notify("auto pull", -1, msg, "")
            }
            val size = repoList.size
            for (i in 0 until size) {
                repoList.getOrNull(i)?.let { repo ->
                    val notifier = createNotifier(NotifyId.next(), settings)
                    // Each repo gets its own notifier and callback set, stored under its id plus
                    // the session id before the pull starts.
                    val key = Cache.genKey(repo.id, sessionId)
                    Cache.putWithKey(
                        NotifyCallbacks(
                            NotifyAction(settings, notifier, 3, repo.id),
                            NotifyAction(settings, notifier, 2, repo.id),
                            NotifyErrAction(settings, notifier, 1),
                        ),
                        key,
                    )
                }
            }
            val context = AppState.getAppContext()
            // Any stored value other than "0" enables rebase; a missing value or a failed read
            // gives "0" and thus false.
            val pullWithRebase = try {
                context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                    .getString("globalGitConfigPullWithRebase", "0") ?: "0"
            } catch (e: Exception) {
                "0"
            }
            RepoActions.pullRepoList(sessionId, repoList, "'auto pull service'", "", "", pullWithRebase != "0", true)
        }

        suspend fun startHttpServer(settings: AppSettings) {
            // Any running server is stopped first, so repeated calls replace rather than stack
            // servers.
            stopHttpServer()
            val host = settings.httpService.host
            val port = settings.httpService.port
            val httpServer = HttpServer()
            // The new holder is published before starting; if start throws, it stays stored with
            // no server, so isHttpServerRunning reports it as not running only as far as
            // HttpServer.isRunning says.
            HttpService.httpServer = httpServer
            if (!httpServer.isRunning()) {
                try {
                    // Because of wait = false, start returns without blocking the coroutine.
                    httpServer.server = embeddedServer(
                        Netty,
                        port = port,
                        host = host,
                        module = ServerModule(httpServer, null, 5),
                    ).start(wait = false)
                    AppLog.w("HttpServer", "Http Server started on '" + NetUtils.formatHostPort(host, port.toString()) + "'")
                } catch (e: Exception) {
                    LogUtils.logError(e, "Http Server start failed, err=", AppLog, "HttpServer")
                }
            }
        }

        // Returns the queue head after an idle wait with no work, a timed out node, or null.
        @Throws(InterruptedException::class)
        fun awaitTimeout(): AsyncTimeout? {
            // Callers must hold the lock that owns AsyncTimeout.condition, since await requires
            // it.
            val node = AsyncTimeout.head!!.next
            if (node == null) {
                val startNanos = System.nanoTime()
                AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                // The head is returned only when the queue stayed empty for the full idle period,
                // so the watchdog can tell an idle exit from an early wake-up.
                if (AsyncTimeout.head!!.next == null && System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                    return AsyncTimeout.head
                }
                return null
            }
            val now = System.nanoTime()
            val waitNanos = node.timeoutAt - now
            // If the first node is not due yet, the code waits and returns null so the caller
            // re-checks, because the queue may have changed during the wait.
            if (waitNanos > 0L) {
                AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // The due node is unlinked from the front and marked with state 2 before being
            // returned to the watchdog.
            AsyncTimeout.head!!.next = node.next
            node.next = null
            node.state = 2
            return node
        }

        fun createNavBackStackEntry(
            context: c4.p_2?,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModelStoreProvider: NavViewModelStoreProvider?,
        ): NavBackStackEntry {
            // A random UUID is used for every entry, so two entries for the same destination and
            // arguments still get distinct ids.
            val id = UUID.randomUUID().toString()
            return NavBackStackEntry(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, id, null)
        }

        fun createNotifier(id: Int, settings: AppSettings): Notifier {
            val config = NotifyConfig(id, 0)
            // With auto-close on, notifications time out after 5000 ms; otherwise the config keeps
            // whatever timeout NotifyConfig(id, 0) sets.
            if (settings.automation.autoCloseNotify) {
                config.timeoutMillis = 5000L
            }
            return Notifier(config)
        }

        fun decodeHex(hex: String): ByteString {
            // Odd lengths are rejected. Each character pair forms one byte as high nibble shifted
            // left by 4 plus the low nibble; for example, "1f" gives 16 + 15 = 31.
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $hex")
            }
            val byteCount = hex.length / 2
            val result = ByteArray(byteCount)
            for (i in 0 until byteCount) {
                val index = i * 2
                val high = decodeHexDigit(hex[index]) shl 4
                result[i] = (decodeHexDigit(hex[index + 1]) + high).toByte()
            }
            return ByteString(result)
        }

        fun encodeUtf8(text: String): ByteString {
            val byteString = ByteString(text.toByteArray(Charsets.UTF_8))
            // Caching the source text lets a later utf8() call return it without decoding the
            // bytes again.
            byteString.utf8 = text
            return byteString
        }

        fun createFileSimpleDto(file: FileItem): FileSimpleDto {
            val timeUnit = TimeUnit.MILLISECONDS
            val dto = FileSimpleDto()
            // Any exception is logged and the partly filled dto is returned, never thrown.
            try {
                dto.name = file.name
                dto.fullPath = file.path
                var isFile: Boolean? = null
                if (file.isSaf) {
                    val documentFile = file.documentFile
                    if (documentFile != null) {
                        isFile = documentFile.isFile()
                    }
                } else {
                    val rawFile = file.file
                    if (rawFile != null) {
                        isFile = rawFile.isFile
                    }
                }
                // When the SAF document or raw file is absent, isFile stays null and is stored as
                // false.
                dto.isFile = isFile == true
                dto.size = file.length()
                dto.createTime = timeUnit.convert(file.lastModified(), timeUnit)
                dto.lastModifiedTime = timeUnit.convert(file.lastModified(), timeUnit)
                return dto
            } catch (e: Exception) {
                AppLog.e("FileSimpleDto", "#updateDto err: " + e.localizedMessage)
                return dto
            }
        }

        fun toOkioPath(text: String): Path {
            val buffer = Buffer()
            buffer.writeUtf8(text)
            // The path is built from the UTF-8 text without normalizing.
            return buffer.toPath(false)
        }

        fun fileToOkioPath(file: File): Path {
            // The File's path string is used as given.
            return toOkioPath(file.toString())
        }

        fun isHttpServerRunning(): Boolean {
            val httpServer = HttpService.httpServer
            // Returns false when no server holder has been stored.
            return httpServer != null && httpServer.isRunning()
        }

        fun launchOnSystemStartUp(context: Context): Boolean {
            var value = "0"
            try {
                val string = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                    .getString("launch_service_on_system_startup", "0")
                if (string != null) {
                    value = string
                }
            } catch (e: Exception) {
            }
            // Only an exact "1" enables launch; a missing value, null or a read error gives false.
            return value == "1"
        }

        suspend fun pushRepoList(
            sessionId: String,
            settings: AppSettings,
            repoList: List<RepoEntity>,
            leave: String,
            now: String,
        ) {
            if (AppState.devModeOn) {
                AppLog.d("AutomationService", "#pushRepoList: generate notifyers for " + repoList.size + " repos")
                val notifier = createNotifier(NotifyId.next(), settings)
                // The leave and now values appear only in this dev-mode summary.
                val msg = "leave: $leave\nnow: $now"
                notifier.notify("auto push", -1, msg, "")
            }
            val size = repoList.size
            for (i in 0 until size) {
                repoList.getOrNull(i)?.let { repo ->
                    val notifier = createNotifier(NotifyId.next(), settings)
                    // Callbacks are registered per repo in the same way as in pullRepoList.
                    val key = Cache.genKey(repo.id, sessionId)
                    Cache.putWithKey(
                        NotifyCallbacks(
                            NotifyAction(settings, notifier, 3, repo.id),
                            NotifyAction(settings, notifier, 2, repo.id),
                            NotifyErrAction(settings, notifier, 1),
                        ),
                        key,
                    )
                }
            }
            RepoActions.pushRepoList(
                sessionId, repoList, "'auto push service'", "", "", true, false, true, "", "PuppyGit Automation: ",
            )
        }

        fun startHttpService(appContext: Context) {
            // The tile broadcast below is sent even when the start is skipped, so the tile always
            // shows the on state.
            if (isHttpServerRunning()) {
                AppLog.w("HttpService", "HttpService already running, start canceled")
            } else {
                appContext.startForegroundService(Intent(appContext, HttpService::class.java))
                AppLog.d("HttpService", "HttpService started")
            }
            val intent = Intent(TileHttpService.updateStateAction)
            intent.putExtra("newState", true)
            appContext.sendBroadcast(intent)
        }

        fun stopHttpService(context: Context) {
            // The service is stopped unconditionally, and the tile is told the new state is off.
            context.stopService(Intent(context, HttpService::class.java))
            AppLog.d("HttpService", "HttpService stopped")
            val intent = Intent(TileHttpService.updateStateAction)
            intent.putExtra("newState", false)
            context.sendBroadcast(intent)
        }

        fun stopHttpServer() {
            val httpServer = HttpService.httpServer
            if (httpServer != null) {
                val server = httpServer.server
                if (server == null) {
                    AppLog.w("HttpServer", "server is null, stop canceled")
                } else {
                    try {
                        // Arguments of zero give no grace period and no timeout. The server
                        // reference is cleared only if stop succeeds, and HttpService.httpServer
                        // itself stays set.
                        server.stop(0L, 0L)
                        httpServer.server = null
                        AppLog.w("HttpServer", "Http Server stopped")
                    } catch (e: Exception) {
                        LogUtils.logError(e, "Http Server stop failed: ", AppLog, "HttpServer")
                    }
                }
            }
        }
    }

    /**
     * Nothing is done when a menu closes.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {}

    override fun b(descriptor: ee.d_2, type: Class<*>): ee.b_2 {
        // Any type assignable to List, such as ArrayList, takes this branch; every other class
        // gets a new ie.b_2.
        if (List::class.java.isAssignableFrom(type)) {
            return ca.a_2(1, 0.toByte())
        }
        return ie.b_2()
    }

    override fun resolve(view: View, link: String) {
        val uri = Uri.parse(link)
        // A link without a scheme gets https; links with a scheme are kept unchanged.
        val target = if (TextUtils.isEmpty(uri.scheme)) uri.buildUpon().scheme("https").build() else uri
        val context = view.context
        val intent = Intent("android.intent.action.VIEW", target)
        // This extra gives the browser this app's package name as the calling application.
        intent.putExtra("com.android.browser.application_id", context.packageName)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w("LinkResolverDef", "Actvity was not found for the link: '$link'")
        }
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        // Returning false reports that the submenu was not handled here.
        return false
    }

    override fun e(): ee.b_2 {
        return ie.b_2()
    }

    /**
     * Kind 15 selects l5.b_2 and any other kind selects l5.f_2; both receive the bytes and byte
     * order unchanged.
     */
    fun createInputStream(bytes: ByteArray, order: ByteOrder): l5.b_2 = when (kind) {
        15 -> l5.b_2(bytes, order)
        else -> l5.f_2(bytes, order)
    }
}
