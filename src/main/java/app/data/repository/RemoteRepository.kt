/*
 * Reads and writes the remote rows of repos over connections taken from the DAO's theme. Inserts,
 * deletes and whole-row updates go through the DAO's fill, outline and pressed handlers. Each
 * single-field update runs a RemoteDbAction with a value, a row id and an action code.
 */
package app.data.repository

import app.repo.sql.RemoteDbAction
import app.ui.styles.TabStyles
import k6.RemoteEntity

/**
 * Remotes of repos through the remote DAO.
 */
class RemoteRepository(@JvmField val dao: TabStyles) {
    fun insert(remote: RemoteEntity) = dao.theme.useConnection { dao.fillStyle.insert(it, remote) }

    fun delete(remote: RemoteEntity): Int = dao.theme.useConnection { dao.outlineStyle.handle(it, remote) }

    fun update(remote: RemoteEntity): Int = dao.theme.useConnection { dao.pressedStyle.handle(it, remote) }

    /**
     * The action's result is cast, so a null result gives null.
     */
    fun getByRepoIdAndRemoteName(repoId: String, remoteName: String): RemoteEntity? =
        dao.theme.useConnection { RemoteDbAction(repoId, remoteName, 4).invoke(it) } as RemoteEntity?

    fun updateRemoteUrlById(id: String, url: String) {
        dao.theme.useConnection { RemoteDbAction(url, id, 6).invoke(it) }
    }

    fun updatePushUrlById(id: String, url: String) {
        dao.theme.useConnection { RemoteDbAction(url, id, 2).invoke(it) }
    }

    fun updateCredentialIdById(id: String, credentialId: String) {
        dao.theme.useConnection { RemoteDbAction(credentialId, id, 9).invoke(it) }
    }

    fun updatePushCredentialIdById(id: String, credentialId: String) {
        dao.theme.useConnection { RemoteDbAction(credentialId, id, 5).invoke(it) }
    }

    /** Moves every remote on credential oldId, for fetch and for push, onto newId. */
    fun replaceCredentialId(oldId: String, newId: String) {
        // Running both actions in one transaction means either both updates land or neither does.
        dao.theme.runInTransaction {
            RemoteDbAction(newId, oldId, 3).invoke(it)
            RemoteDbAction(newId, oldId, 8).invoke(it)
        }
    }
}
