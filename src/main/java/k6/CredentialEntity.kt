/*
 * Maps a saved credential to and from a database row: values() and COLUMNS list the same fields in
 * the same order, and read() rebuilds it from a column map.
 */
package k6

import app.sync.SyncInfo

/**
 * A saved credential (table `credential`); pass is stored encrypted under encryptVer.
 */
data class CredentialEntity @JvmOverloads constructor(
    var id: String = Entity.newId(),
    var name: String = "",
    var value: String = "",
    var pass: String = "",
    var type: Int = 0,
    var encryptVer: Int = 0,
    var baseFields: SyncInfo = SyncInfo(),
) : Entity {
    override fun table() = "credential"
    override fun columns() = COLUMNS
    override fun values(): List<Any?> = listOf(id, name, value, pass, type, encryptVer) + baseFields.values()

    companion object {
        @JvmField val COLUMNS = listOf("id", "name", "value", "pass", "type", "encryptVer") + SyncInfo.COLUMNS

        // Any missing or mistyped column throws; integer columns arrive as Long and are narrowed
        // to Int.
        @JvmStatic
        fun read(r: Map<String, Any?>) = CredentialEntity(
            r["id"] as String, r["name"] as String, r["value"] as String, r["pass"] as String,
            (r["type"] as Long).toInt(), (r["encryptVer"] as Long).toInt(), SyncInfo.read(r)
        )
    }
}
