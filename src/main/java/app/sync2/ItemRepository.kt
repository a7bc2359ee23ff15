/*
 * Reads and writes ErrorEntity rows in the error table. Each method borrows a connection through
 * dao.theme.useConnection and runs one operation inside it.
 */
package app.sync2

import app.data.repository.Rows
import app.ui.styles.CardStyles
import k6.ErrorEntity

/**
 * Repository for Item management: the error log through the error DAO.
 */
class ItemRepository(
    @JvmField val dao: CardStyles
) {
    fun insert(error: ErrorEntity) = dao.theme.useConnection { dao.fillStyle.insert(it, error) }

    /**
     * Returns the count that outlineStyle.handle reports for the removal.
     */
    fun delete(error: ErrorEntity): Int = dao.theme.useConnection { dao.outlineStyle.handle(it, error) }

    /** Newest first. */
    fun getListByRepoId(repoId: String): List<ErrorEntity> = dao.theme.useConnection { conn ->
        Rows.query(conn, "SELECT * FROM error WHERE repoId = ? ORDER BY baseCreateTime DESC", repoId)
            .map { ErrorEntity.read(it) }
    }

    /**
     * Uses the same descending baseCreateTime order as getListByRepoId, but across every repoId.
     */
    fun getAll(): List<ErrorEntity> = dao.theme.useConnection { conn ->
        Rows.query(conn, "SELECT * FROM error ORDER BY baseCreateTime DESC").map { ErrorEntity.read(it) }
    }
}
