package app.data.repository

import app.repo.sql.RemoteDbAction
import app.ui.styles.ButtonStyles
import k6.e_2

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

    fun delete(repo: e_2): Int = dao.theme.useConnection { dao.outlineStyle.handle(it, repo) }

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
