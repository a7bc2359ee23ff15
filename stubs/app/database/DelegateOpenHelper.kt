// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper: the platform
// open helper that hands each event on to the callback.
package app.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.callbacks.ImageRequestCallback
import app.sqlite.Database

class DelegateOpenHelper(
    context: Context,
    name: String?,
    private val callback: ImageRequestCallback,
) : SQLiteOpenHelper(context, name, null, callback.version) {
    fun getDatabase(writable: Boolean): Database =
        c_2(if (writable) writableDatabase else readableDatabase)

    override fun onConfigure(db: SQLiteDatabase) = callback.onConfigure(c_2(db))
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(c_2(db))
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(c_2(db), oldVersion, newVersion)
    override fun onOpen(db: SQLiteDatabase) = callback.onOpen(c_2(db))
}
