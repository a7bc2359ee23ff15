package httpserver

import io.ktor.server.engine.EmbeddedServer

/** Holds the running http server, if any. */
class HttpServer {
    @Volatile
    var server: EmbeddedServer<*, *>? = null

    fun isRunning(): Boolean = server != null
}
