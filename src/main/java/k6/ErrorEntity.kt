/*
 * Maps one error-log entry to and from a database row, with values() in COLUMNS order and the sync
 * fields appended last.
 */
package k6

import app.sync.SyncInfo

/**
 * One entry of the error log (table `error`).
 */
data class ErrorEntity(
    var id: String = Entity.newId(),
    var date: String = "",
    var msg: String = "",
    var repoId: String = "",
    var isChecked: Int = 0,
    var baseFields: SyncInfo = SyncInfo(),
) : Entity {
    override fun table() = "error"
    override fun columns() = COLUMNS
    override fun values(): List<Any?> = listOf(id, date, msg, repoId, isChecked) + baseFields.values()

    companion object {
        @JvmField val COLUMNS = listOf("id", "date", "msg", "repoId", "isChecked") + SyncInfo.COLUMNS

        // Expects isChecked as a Long and narrows it to Int; any missing or mistyped column
        // throws.
        @JvmStatic
        fun read(r: Map<String, Any?>) = ErrorEntity(
            r["id"] as String, r["date"] as String, r["msg"] as String, r["repoId"] as String,
            (r["isChecked"] as Long).toInt(), SyncInfo.read(r)
        )
    }
}
