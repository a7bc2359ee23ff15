/*
 * Answers the HTTP api's git routes: pull, push and sync of the one repo named by the repoNameOrId
 * query parameter, the same three jobs over every stored repo, and a status check. Each one-repo
 * route first resolves its repo through oneRepo, which sends the 400 answer itself and yields
 * null. Pull and sync then go through runJob, which makes a random session id, registers one
 * notifier set per repo under it in Cache, runs the job, removes those entries and replies through
 * answerJob. Replies use ApiClient's answer shape of code, msg and optional data.
 */
package app.sync

import app.callbacks.AppContext
import app.callbacks.DbContainer
import app.callbacks.repoPushCoroutine
import app.data.RepoEntity
import app.helper.Libgit2Helper
import app.service.HttpService
import app.settings.SettingsStore
import app.util.GitUtils
import cache.Cache
import callback.NotifyCallbacks
import httpserver.NotifyAction
import httpserver.NotifyErrAction
import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.RoutingContext
import java.util.UUID
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import notifyid.NotifyId

// The handlers of the api routes that MultiLambda kind 29 registers; each takes the api and a
// continuation slot, like the merged lambdas that held them.

/** Registers one notifier per repo under the session, as ServiceHelpers does for automation. */
internal fun registerNotifiers(sessionId: String, repos: List<RepoEntity>) {
    // The settings are read once, and every repo's notifier and its three callbacks share them.
    val settings = SettingsStore.settings
    for (repo in repos) {
        // Each repo gets its own notifier id from NotifyId.next().
        val notifier = HttpService.createNotifier(NotifyId.next(), settings)
        // The key is built from the repo id and the session id, the same pair that runJob's
        // cleanup uses to remove the entry.
        Cache.putWithKey(
            NotifyCallbacks(NotifyAction(settings, notifier, 3, repo.id), NotifyAction(settings, notifier, 2, repo.id), NotifyErrAction(settings, notifier, 1)),
            Cache.genKey(repo.id, sessionId),
        )
    }
}

/**
 * Reads the global pull-with-rebase preference; a missing value and any failure while reading it
 * both give false.
 */
internal fun pullWithRebase(): Boolean =
    runCatching { GitUtils.getBooleanPref(AppContext.getContext(), "globalGitConfigPullWithRebase", false) }.getOrDefault(false)

/** Runs the git job on repos and answers with the failed repos' errors, if any. */
internal suspend fun runJob(client: ApiClient, ctx: RoutingContext, repos: List<RepoEntity>, job: (String, List<RepoEntity>) -> Map<String, String>) {
    // A fresh random id for each request keeps this request's cache entries apart from those of
    // any other job running at the same time.
    val sessionId = UUID.randomUUID().toString()
    registerNotifiers(sessionId, repos)
    val errors = try {
        job(sessionId, repos)
    } finally {
        // The finally block removes every repo's entry even when the job throws; the exception
        // then propagates and answerJob is skipped.
        repos.forEach { Cache.remove(Cache.genKey(it.id, sessionId)) }
    }
    answerJob(client, ctx, repos.size, errors)
}

/** Answers a job on repoCount repos: success, or the failed repos' errors. */
internal suspend fun answerJob(client: ApiClient, ctx: RoutingContext, repoCount: Int, errors: Map<String, String>) {
    // An empty error map means no repo failed, so the reply is code 0 with repoCount. Otherwise
    // the reply is status 500 with code 1, and each failed repo's message goes on its own line.
    if (errors.isEmpty()) {
        client.respondOk(ctx, buildJsonObject { put("repoCount", repoCount) })
    } else {
        client.respondErr(ctx, HttpStatusCode.InternalServerError, errors.values.joinToString("\n"))
    }
}

/** The one repo named by the query's repoNameOrId, or an error answer and null. */
internal suspend fun oneRepo(client: ApiClient, ctx: RoutingContext): RepoEntity? {
    val repoNameOrId = ctx.call.request.queryParameters["repoNameOrId"]
    val repo = client.findRepo(repoNameOrId)
    // The error answer is already sent at this point, so a caller that gets null must only return,
    // as each route's "?: return" does.
    if (repo == null) {
        client.respondErr(ctx, HttpStatusCode.BadRequest, "invalid repoNameOrId: '${repoNameOrId ?: ""}'")
    }
    return repo
}

/**
 * Pulls the listed repos under sessionId, with rebase following the global preference; route names
 * the api path that started the job, such as "'/pull'".
 */
internal fun pull(sessionId: String, repos: List<RepoEntity>, route: String) =
    Libgit2Helper.pullRepoList(sessionId, repos, route, "", "", pullWithRebase(), true)

internal fun sync(sessionId: String, repos: List<RepoEntity>, route: String) =
    Libgit2Helper.syncRepoList(sessionId, repos, route, "", "", pullWithRebase(), true, false, true, "", "")

/**
 * Answers /pull for one repo: oneRepo's 400, or the job's result with repoCount 1.
 */
class PullRoute(val client: ApiClient, val continuation: Any?) : suspend (RoutingContext) -> Unit {
    override suspend fun invoke(ctx: RoutingContext) {
        val repo = oneRepo(client, ctx) ?: return
        runJob(client, ctx, listOf(repo)) { s, r -> pull(s, r, "'/pull'") }
    }
}

class PushRoute(val client: ApiClient, val continuation: Any?) : suspend (RoutingContext) -> Unit {
    override suspend fun invoke(ctx: RoutingContext) {
        val repo = oneRepo(client, ctx) ?: return
        // The session is set up as runJob does it, but this route has no finally step that removes
        // the entry.
        val sessionId = UUID.randomUUID().toString()
        registerNotifiers(sessionId, listOf(repo))
        // after the push delay the settings give, in seconds
        kotlinx.coroutines.delay(SettingsStore.current.httpService.pushDelay * 1000L)
        // the push saves, tells and logs a failure, drops the session's notifier, then rethrows it for the answer
        val err = runCatching {
            repoPushCoroutine(repo, sessionId, "'/push'", "HttpServer", true, "'/push'", false, "", "", SettingsStore.settings, false, DbContainer.db, "", "", "")
        }.exceptionOrNull()
        // A push failure becomes one error keyed by the repo id, so answerJob replies 500 with
        // that message; on success it replies with repoCount 1.
        answerJob(client, ctx, 1, if (err == null) emptyMap() else mapOf(repo.id to "push by api '/push' err: ${err.localizedMessage}"))
    }
}

class SyncRoute(val client: ApiClient, val continuation: Any?) : suspend (RoutingContext) -> Unit {
    override suspend fun invoke(ctx: RoutingContext) {
        val repo = oneRepo(client, ctx) ?: return
        runJob(client, ctx, listOf(repo)) { s, r -> sync(s, r, "'/sync'") }
    }
}

class PullAllRoute(val client: ApiClient, val continuation: Any?) : suspend (RoutingContext) -> Unit {
    override suspend fun invoke(ctx: RoutingContext) {
        val errors = NotifyReposJob(client, UUID.randomUUID().toString(), "", "", pullWithRebase(), true, SettingsStore.settings).run()
        // repoCount comes from a fresh getAll made after the job has run.
        answerJob(client, ctx, DbContainer.repoRepository.getAll().size, errors)
    }
}

class PushAllRoute(val client: ApiClient, val continuation: Any?) : suspend (RoutingContext) -> Unit {
    override suspend fun invoke(ctx: RoutingContext) {
        val errors = pushAllRepos(client, UUID.randomUUID().toString(), "", "", true, false, true, "", "", SettingsStore.settings)
        answerJob(client, ctx, DbContainer.repoRepository.getAll().size, errors)
    }
}

class SyncAllRoute(val client: ApiClient, val continuation: Any?) : suspend (RoutingContext) -> Unit {
    override suspend fun invoke(ctx: RoutingContext) {
        // The list is read once, handed to the job and then counted, so repoCount is the number of
        // repos the job was given.
        val repos = DbContainer.repoRepository.getAll()
        val errors = RepoSyncJob(
            repos, client, UUID.randomUUID().toString(), "'/syncAll'", "", "",
            pullWithRebase(), true, false, true, "", "", SettingsStore.settings,
        ).invoke()
        answerJob(client, ctx, repos.size, errors)
    }
}

/** /status: the service answers while it runs. */
class StatusRoute(val client: ApiClient, val continuation: Any?) : suspend (RoutingContext) -> Unit {
    /**
     * Replies code 0 with status "online" whenever a request reaches it, and reads no repo.
     */
    override suspend fun invoke(ctx: RoutingContext) {
        client.respondOk(ctx, buildJsonObject { put("status", "online") })
    }
}
