package app.sync

import android.content.Context
import app.callbacks.DbContainer
import app.data.schema.ServiceHelpers
import app.data.RepoEntity
import app.settings.AppSettings
import app.settings.SettingsStore
import notifier.Notifier
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * HttpService's companion: starts and stops the service (handing on to ServiceHelpers' companion), and
 * the api's answers and repo lookup.
 */
open class ApiClient {
    companion object {
        /** A notifier with the given id for one repo of a bulk job (client.createNotifier). */
        fun session(client: ApiClient, id: Int): Notifier = client.create(id)
    }

    fun create(id: Int): Notifier = createNotifier(id, SettingsStore.settings)

    fun isHttpServerRunning(): Boolean = ServiceHelpers.isHttpServerRunning()

    fun startHttpService(appContext: Context) = ServiceHelpers.startHttpService(appContext)

    fun stopHttpService(context: Context) = ServiceHelpers.stopHttpService(context)

    fun createNotifier(id: Int, settings: AppSettings): Notifier = ServiceHelpers.createNotifier(id, settings)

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
