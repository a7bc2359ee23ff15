package app.data.repository

import app.sync.SyncInfo
import app.ui.styles.ChipStyles
import k6.SettingsEntity

/**
 * Settings documents (JSON by usedFor) through the settings DAO.
 */
class SettingsRepository(@JvmField val dao: ChipStyles) {
    fun getJson(usedFor: Int): String? = dao.theme.useConnection { conn ->
        Rows.query(conn, "SELECT jsonVal FROM settings WHERE usedFor = ? LIMIT 1", usedFor).firstOrNull()?.get("jsonVal") as String?
    }

    /** Updates the row of usedFor, or inserts it when there is none. */
    fun saveJson(usedFor: Int, json: String) {
        dao.theme.runInTransaction { conn ->
            val entity = SettingsEntity(usedFor, json, SyncInfo())
            if (dao.outlineStyle.handle(conn, entity) == 0) {
                dao.fillStyle.insert(conn, entity)
            }
        }
    }
}
