package app.data.repository

import app.helper.Libgit2Helper
import app.helper.Ret
import app.repo.sql.RemoteDbAction
import app.sync2.RepoFetchContinuation
import app.ui.styles.ButtonStyles
import k6.e_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Repo records through the repo DAO.
 */
class RepoRepository(@JvmField val dao: ButtonStyles) {
    fun insert(repo: e_2) = dao.theme.useConnection { dao.fillStyle.insert(it, repo) }

    fun getAll(): List<e_2> = dao.theme.useConnection { conn ->
        Rows.query(conn, "SELECT * FROM repo ORDER BY baseCreateTime DESC").map { e_2.read(it) }
    }

    fun getById(id: String): e_2? = dao.theme.useConnection { conn ->
        Rows.query(conn, "SELECT * FROM repo WHERE id = ? LIMIT 1", id).firstOrNull()?.let { e_2.read(it) }
    }

    /** Stores the repo when no row has its id yet, so rows that name it can follow. */
    fun prepare(repo: e_2) {
        if (getById(repo.id) == null) insert(repo)
    }

    /**
     * Fetches remoteName (the pull remote when blank) of the stored repo repoId through
     * Libgit2Helper.fetch; an error when no repo has that id. Called in compiled form with the
     * caller's continuation: a resumed RepoFetchContinuation (sign bit set) hands back its result.
     */
    fun fetchRepo(
        repoId: String?,
        prune: Boolean,
        remoteName: String?,
        tag: String?,
        onError: ((String, String, Int, String) -> Any?)?,
        onSuccess: ((String, String) -> Any?)?,
        continuation: Continuation<Any?>,
    ): Any? {
        if (continuation is RepoFetchContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            return continuation.result.getOrThrow()
        }
        val block: suspend () -> Ret<Unit?> = {
            val repo = getById(repoId ?: "")
            if (repo == null) Ret.error("repo '$repoId' not found")
            else Libgit2Helper.fetch(repo, remoteName, null, null, onError, prune, tag, onSuccess)
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Deletes the repo and its remotes. */
    fun delete(repo: e_2): Int = dao.theme.useConnection {
        Rows.execute(it, "DELETE FROM remote WHERE repoId = ?", repo.id)
        dao.outlineStyle.handle(it, repo)
    }

    fun update(repo: e_2): Int = dao.theme.useConnection { dao.pressedStyle.handle(it, repo) }

    fun updateLastCommitHash(id: String, hash: String) {
        dao.theme.useConnection { RemoteDbAction(hash, id, 10).invoke(it) }
    }

    fun updateRepoName(id: String, name: String) {
        dao.theme.useConnection { RemoteDbAction(name, id, 12).invoke(it) }
    }

    fun updateUpstream(id: String, upstreamBranch: String) {
        dao.theme.useConnection { RemoteDbAction(upstreamBranch, id, 13).invoke(it) }
    }

    fun existsByName(name: String): Boolean = isRepoNameExist(name)

    /** True when a repo other than excludeId already has name. */
    fun isRepoNameExist(name: String, excludeId: String = ""): Boolean =
        dao.theme.useConnection { RemoteDbAction(excludeId, name, 11).invoke(it) } != null

    /** Marks the repo as having an error not yet looked at, with its message. */
    fun setNewErrMsg(id: String, msg: String) {
        dao.theme.useConnection {
            Rows.execute(it, "UPDATE repo SET hasUncheckedErr = 1, latestUncheckedErrMsg = ? WHERE id = ?", msg, id)
        }
    }
}
