// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase: a Database on SQLiteDatabase.
package app.database

import android.database.sqlite.SQLiteDatabase
import app.sqlite.Database

/**
 * Unlike androidx, this wrapper forwards no queries or transactions.
 */
class c_2(@JvmField val c: SQLiteDatabase) : Database {
    override val path: String? get() = c.path
    override fun execSQL(sql: String) = c.execSQL(sql)
    override fun close() = c.close()
    override fun toString(): String = "c_2(${c.path})"
}
