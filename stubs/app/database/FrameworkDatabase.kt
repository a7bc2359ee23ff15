// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase: a Database on SQLiteDatabase.
package app.database

import android.database.sqlite.SQLiteDatabase
import app.sqlite.Database

class FrameworkDatabase(@JvmField val db: SQLiteDatabase) : Database {
    override val path: String? get() = db.path
    override fun execSQL(sql: String) = db.execSQL(sql)
    override fun close() = db.close()
}
