/*
 * Responds to a corruption report from SQLite by deleting the affected database files through
 * n_2.f. If the database is already closed, only its main path is deleted, or nothing when that
 * path is null. If it is open, the attached-database list is read, the wrapper is closed, and then
 * each listed path is deleted. When the list cannot be read, deletion falls back to the main path.
 */
package app.database

import a.b_2
import a1.n_2
import app.core.a0_2
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.util.Log
import android.util.Pair
import app.database.c_2
import java.io.IOException

class CorruptionHandler(
    @JvmField val callback: n_2,
    @JvmField val dbRef: a0_2
) : DatabaseErrorHandler {

    override fun onCorruption(database: SQLiteDatabase) {
        // The wrapper comes from b_2.y with dbRef, and its field c is the underlying
        // SQLiteDatabase used below.
        val wrapper: c_2 = b_2.y(dbRef, database)
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + wrapper + ".path")
        val sqlDb = wrapper.c
        if (!sqlDb.isOpen) {
            val path = sqlDb.path
            if (path != null) {
                n_2.f(path)
                return
            }
        } else {
            var attachedDbs: List<Pair<String, String>>? = null
            try {
                try {
                    // The list holds (name, path) pairs, and only the path half is deleted later.
                    attachedDbs = sqlDb.attachedDbs
                } catch (sqlException: SQLiteException) {
                    // the database may already be unusable; fall back to its own path below
                }
                try {
                    // The database is closed before its files are deleted. A failed close is
                    // swallowed so deletion still takes place.
                    wrapper.close()
                } catch (ioException: IOException) {
                    // ignored
                }
            } finally {
                // delete every attached database file, or the main file if the list is unknown
                if (attachedDbs != null) {
                    for (entry in attachedDbs) {
                        n_2.f(entry.second)
                    }
                } else {
                    val path = sqlDb.path
                    if (path != null) {
                        n_2.f(path)
                    }
                }
            }
        }
    }
}
