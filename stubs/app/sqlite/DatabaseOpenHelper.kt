// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.
package app.sqlite

/**
 * Offers only a writable database; unlike SupportSQLiteOpenHelper, there is no readableDatabase.
 */
interface DatabaseOpenHelper {
    val databaseName: String?
    val writableDatabase: Database
    fun close()
    fun setWriteAheadLoggingEnabled(enabled: Boolean)
}
