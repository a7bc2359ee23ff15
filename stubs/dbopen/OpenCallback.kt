// Stand-in for androidx.room.RoomOpenDelegate: creates, checks and opens one schema version.
package dbopen

import androidx.sqlite.SQLiteConnection

abstract class OpenCallback(
    @JvmField val version: Int,
    @JvmField val identityHash: String,
    @JvmField val legacyIdentityHash: String
) {
    abstract fun createAllTables(connection: SQLiteConnection)
    abstract fun dropAllTables(connection: SQLiteConnection)
    abstract fun onCreate(connection: SQLiteConnection)
    abstract fun onOpen(connection: SQLiteConnection)
    abstract fun onPreMigrate(connection: SQLiteConnection)
    abstract fun onPostMigrate(connection: SQLiteConnection)
    abstract fun onValidateSchema(connection: SQLiteConnection): ValueWriter
}
