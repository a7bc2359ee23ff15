/*
 * Maps a storage dir to an Entity row of table storageDir, its own fields followed by SyncInfo's.
 */
package app.model

import app.sync.SyncInfo
import k6.Entity

/**
 * A storage dir record (table `storageDir`).
 */
data class DirInfo @JvmOverloads constructor(
    var id: String = "",
    var name: String = "",
    var fullPath: String = "",
    var type: Int = 0,
    var parentId: String = "",
    var virtualPath: String = "",
    var baseFields: SyncInfo = SyncInfo(),
    var allowDel: Int = 0,
) : Entity {
    override fun table() = "storageDir"
    override fun columns() = COLUMNS
    /**
     * Order must match COLUMNS, where allowDel comes before parentId unlike the constructor;
     * change both lists together.
     */
    override fun values(): List<Any?> =
        listOf(id, name, fullPath, type, allowDel, parentId, virtualPath) + baseFields.values()

    companion object {
        @JvmField val COLUMNS =
            listOf("id", "name", "fullPath", "type", "allowDel", "parentId", "virtualPath") + SyncInfo.COLUMNS
    }
}
