/*
 * Runs SQL on a SQLiteConnection: each call prepares the statement, binds the args to 1-based
 * positions, and closes the statement through use, even if a step throws. query collects every row
 * into a map; execute steps only once.
 */
package app.data.repository

import androidx.sqlite.SQLiteConnection

/**
 * Runs a query with its values bound in order and reads each row as column name to value.
 */
object Rows {
    @JvmStatic
    fun query(connection: SQLiteConnection, sql: String, vararg args: Any?): List<Map<String, Any?>> {
        val rows = ArrayList<Map<String, Any?>>()
        connection.prepare(sql).use { st ->
            args.forEachIndexed { i, v ->
                when (v) {
                    // Any arg that is neither null nor a String must be a Number, stored as a
                    // long, or the cast throws.
                    null -> st.bindNull(i + 1)
                    is String -> st.bindText(i + 1, v)
                    else -> st.bindLong(i + 1, (v as Number).toLong())
                }
            }
            while (st.step()) {
                val row = HashMap<String, Any?>()
                for (c in 0 until st.getColumnCount()) {
                    // SQLite type codes: 1 integer, 2 float, 4 blob, 5 null; text (3) falls to
                    // getText.
                    row[st.getColumnName(c)] = when (st.getColumnType(c)) {
                        1 -> st.getLong(c)
                        2 -> st.getDouble(c)
                        4 -> st.getBlob(c)
                        5 -> null
                        else -> st.getText(c)
                    }
                }
                rows.add(row)
            }
        }
        return rows
    }

    @JvmStatic
    fun execute(connection: SQLiteConnection, sql: String, vararg args: Any?) {
        connection.prepare(sql).use { st ->
            args.forEachIndexed { i, v ->
                when (v) {
                    null -> st.bindNull(i + 1)
                    is String -> st.bindText(i + 1, v)
                    else -> st.bindLong(i + 1, (v as Number).toLong())
                }
            }
            st.step()
        }
    }
}
