/*
 * Sets up a Ktor application when invoked. It installs JSON content negotiation, then maps seven
 * GET paths to route handlers. All of the handlers get the same HttpService client, read once at
 * the start of the call.
 */
package routing

import app.sync.PullAllRoute
import app.sync.PullRoute
import app.sync.PushAllRoute
import app.sync.PushRoute
import app.sync.StatusRoute
import app.sync.SyncAllRoute
import app.sync.SyncRoute
import app.service.HttpService
import httpserver.HttpServer
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.application.Application
import io.ktor.server.application.install
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.routing.get
import io.ktor.server.routing.routing

/**
 * The http server's module (TaskCoroutine kind 5): json content negotiation and the api routes
 * that MultiLambda kind 29 registers.
 */
class ServerModule(val httpServer: HttpServer?, val continuation: Any?, val kind: Int) : suspend (Application) -> Unit {
    override suspend fun invoke(app: Application) {
        // This client is read once per invocation and handed to every route, so all seven handlers
        // share this one instance.
        val client = HttpService.c
        // The plugin is installed at application level, so JSON serialization covers every route
        // registered below.
        app.install(ContentNegotiation) { json() }
        // Each path answers only GET, and every route gets null as its second constructor
        // argument.
        app.routing {
            get("/status", StatusRoute(client, null))
            get("/pull", PullRoute(client, null))
            get("/push", PushRoute(client, null))
            get("/sync", SyncRoute(client, null))
            get("/pullAll", PullAllRoute(client, null))
            get("/pushAll", PushAllRoute(client, null))
            get("/syncAll", SyncAllRoute(client, null))
        }
    }
}
