// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper: the platform
// open helper that hands each event on to the callback, corruption through CorruptionHandler.
package app.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.callbacks.ImageRequestCallback
import app.core.a0_2
import app.sqlite.Database

class DelegateOpenHelper private constructor(
    context: Context,
    name: String?,
    private val callback: ImageRequestCallback,
    private val dbRef: a0_2,
) : SQLiteOpenHelper(context, name, null, callback.version, CorruptionHandler(callback, dbRef)) {
    constructor(context: Context, name: String?, callback: ImageRequestCallback) : this(context, name, callback, a0_2(null))

    /**
     * The androidx helper retries a failed open after a short wait; this stub calls the platform
     * open once.
     */
    fun getDatabase(writable: Boolean): Database = wrap(if (writable) writableDatabase else readableDatabase)

    private fun wrap(db: SQLiteDatabase): c_2 = a.b_2.y(dbRef, db)

    override fun onConfigure(db: SQLiteDatabase) = callback.onConfigure(wrap(db))
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(wrap(db))
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(wrap(db), oldVersion, newVersion)
    override fun onOpen(db: SQLiteDatabase) = callback.onOpen(wrap(db))
}
