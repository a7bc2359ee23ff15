package k6

import app.sync.SyncInfo

/**
 * One settings document as JSON (table `settings`), one row per usedFor.
 */
data class SettingsEntity(
    var usedFor: Int = 0,
    var jsonVal: String = "",
    var baseFields: SyncInfo = SyncInfo(),
) : Entity {
    override fun table() = "settings"
    override fun columns() = COLUMNS
    override fun values(): List<Any?> = listOf(usedFor, jsonVal) + baseFields.values()

    companion object {
        @JvmField val COLUMNS = listOf("usedFor", "jsonVal") + SyncInfo.COLUMNS
    }
}
