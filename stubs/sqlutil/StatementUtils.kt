// Stand-in for androidx.room.util.getColumnIndexOrThrow.
package sqlutil

import androidx.sqlite.SQLiteStatement

object StatementUtils {
    @JvmStatic
    fun getColumnIndex(statement: SQLiteStatement, name: String): Int {
        val index = statement.getColumnNames().indexOf(name)
        if (index >= 0) return index
        val quoted = statement.getColumnNames().indexOf("`$name`")
        require(quoted >= 0) { "column '$name' does not exist. Available columns: ${statement.getColumnNames()}" }
        return quoted
    }
}
