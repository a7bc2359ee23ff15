// Stand-in for androidx.sqlite.execSQL: prepares, steps and closes one statement.
package sqlexec

import androidx.sqlite.SQLiteConnection

object ScopeEncoder {
    @JvmStatic
    fun execSql(connection: SQLiteConnection, sql: String) {
        connection.prepare(sql).use { it.step() }
    }
}
