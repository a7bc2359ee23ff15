// Stand-in for androidx.sqlite.driver.SupportSQLiteConnection: a driver connection on an open
// framework database.
package app.dbconnection

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.driver.AndroidSQLiteStatement
import app.database.c_2
import app.sqlite.Database

class SupportConnection(@JvmField val db: Database) : SQLiteConnection {
    override fun prepare(sql: String): SQLiteStatement = AndroidSQLiteStatement((db as c_2).c, sql)

    override fun close() = db.close()
}
