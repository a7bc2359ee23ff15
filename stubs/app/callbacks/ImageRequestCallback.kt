// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Callback.
package app.callbacks

import android.database.sqlite.SQLiteDatabase
import app.sqlite.Database
import java.io.File

abstract class ImageRequestCallback(@JvmField val version: Int) {
    open fun onConfigure(db: Database) {}
    abstract fun onCreate(db: Database)
    abstract fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int)
    open fun onOpen(db: Database) {}

    companion object {
        /** Deletes a database file and its journal files; an in-memory name is left alone. */
        @JvmStatic
        fun f(path: String) {
            if (path.equals(":memory:", ignoreCase = true) || path.trim().isEmpty()) return
            try {
                SQLiteDatabase.deleteDatabase(File(path))
            } catch (e: Exception) {
                android.util.Log.w("SupportSQLite", "delete failed: ", e)
            }
        }
    }
}
