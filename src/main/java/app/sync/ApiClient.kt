package app.sync

import android.content.Context
import android.content.Intent
import app.callbacks.AppLogger
import app.callbacks.DbContainer
import app.data.RepoEntity
import app.settings.AppSettings
import app.settings.SettingsStore
import app.service.HttpService
import app.service.TileHttpService
import httpserver.HttpServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.netty.Netty
import logging.LogUtils
import notification.NotifyConfig
import notifier.Notifier
import routing.ServerModule
import utils.NetUtils
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * HttpService's companion: starts and stops the service and its server (the companion methods that
 * ServiceHelpers also shows), and the api's answers and repo lookup.
 */
open class ApiClient {
    companion object {
        /** A notifier with the given id for one repo of a bulk job (client.createNotifier). */
        fun session(client: ApiClient, id: Int): Notifier = client.create(id)
    }

    fun create(id: Int): Notifier = createNotifier(id, SettingsStore.settings)

    suspend fun runWithServerLock(block: suspend () -> Any?) {
        val mutex = HttpService.serverMutex
        mutex.lock(null)
        try {
            block()
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun startHttpServer(settings: AppSettings) {
        stopHttpServer()
        val host = settings.httpService.host
        val port = settings.httpService.port
        val httpServer = HttpServer()
        HttpService.httpServer = httpServer
        if (!httpServer.isRunning()) {
            try {
                httpServer.server = embeddedServer(
                    Netty,
                    port = port,
                    host = host,
                    module = ServerModule(httpServer, null, 5),
                ).start(wait = false)
                AppLogger.w("HttpServer", "Http Server started on '" + NetUtils.formatHostPort(host, port.toString()) + "'")
            } catch (e: Exception) {
                LogUtils.logError(e, "Http Server start failed, err=", AppLogger, "HttpServer")
            }
        }
    }

    fun stopHttpServer() {
        val httpServer = HttpService.httpServer ?: return
        val server = httpServer.server
        if (server == null) {
            AppLogger.w("HttpServer", "server is null, stop canceled")
            return
        }
        try {
            server.stop(0L, 0L)
            httpServer.server = null
            AppLogger.w("HttpServer", "Http Server stopped")
        } catch (e: Exception) {
            LogUtils.logError(e, "Http Server stop failed: ", AppLogger, "HttpServer")
        }
    }

    fun isHttpServerRunning(): Boolean {
        val httpServer = HttpService.httpServer
        return httpServer != null && httpServer.isRunning()
    }

    fun startHttpService(appContext: Context) {
        if (isHttpServerRunning()) {
            AppLogger.w("HttpService", "HttpService already running, start canceled")
        } else {
            appContext.startForegroundService(Intent(appContext, HttpService::class.java))
            AppLogger.d("HttpService", "HttpService started")
        }
        val intent = Intent(TileHttpService.updateStateAction)
        intent.putExtra("newState", true)
        appContext.sendBroadcast(intent)
    }

    fun stopHttpService(context: Context) {
        context.stopService(Intent(context, HttpService::class.java))
        AppLogger.d("HttpService", "HttpService stopped")
        val intent = Intent(TileHttpService.updateStateAction)
        intent.putExtra("newState", false)
        context.sendBroadcast(intent)
    }

    fun createNotifier(id: Int, settings: AppSettings): Notifier {
        val config = NotifyConfig(id, 0)
        if (settings.automation.autoCloseNotify) {
            config.timeoutMillis = 5000L
        }
        return Notifier(config)
    }

    /** The stored repo whose id or name is repoNameOrId; by id first. */
    fun findRepo(repoNameOrId: String?): RepoEntity? {
        if (repoNameOrId.isNullOrBlank()) return null
        val repos = DbContainer.repoRepository
        return repos.getById(repoNameOrId) ?: repos.getAll().firstOrNull { it.repoName == repoNameOrId }
    }

    fun answer(code: Int, msg: String, data: JsonObject? = null): JsonObject = buildJsonObject {
        put("code", code)
        put("msg", msg)
        if (data != null) put("data", data)
    }

    suspend fun respondOk(ctx: RoutingContext, data: JsonObject? = null) {
        ctx.call.respond(answer(0, "success", data))
    }

    suspend fun respondErr(ctx: RoutingContext, status: HttpStatusCode, msg: String) {
        ctx.call.respond(status, answer(1, msg))
    }
}
