// Stand-in for androidx.sqlite.driver.AndroidSQLiteStatement: rows come from a cursor whose query
// gets the typed bindings, other statements run once on the first step.
package androidx.sqlite.driver

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import statement.ClosableStatement

class AndroidSQLiteStatement(db: SQLiteDatabase, sql: String) : ClosableStatement(d5.a_2(db), sql) {
    private val db = connection.db
    private val args = HashMap<Int, Any?>()
    private var cursor: Cursor? = null
    private var done = false
    private val isRowStatement = sql.trim().take(6).uppercase().let {
        it.startsWith("SELECT") || it.startsWith("PRAGMA") || it.startsWith("WITH")
    }

    private fun bind(index: Int, value: Any?) {
        checkOpen()
        args[index] = value
    }

    override fun bindBlob(index: Int, value: ByteArray) = bind(index, value)
    override fun bindDouble(index: Int, value: Double) = bind(index, value)
    override fun bindLong(index: Int, value: Long) = bind(index, value)
    override fun bindText(index: Int, value: String) = bind(index, value)
    override fun bindNull(index: Int) = bind(index, null)

    private fun row(): Cursor = cursor ?: throw SQLiteException("no row")

    override fun getBlob(index: Int): ByteArray = row().getBlob(index)
    override fun getDouble(index: Int): Double = row().getDouble(index)
    override fun getLong(index: Int): Long = row().getLong(index)
    override fun getText(index: Int): String = row().getString(index)
    override fun isNull(index: Int): Boolean = row().isNull(index)
    override fun getColumnType(index: Int): Int = when (row().getType(index)) {
        Cursor.FIELD_TYPE_INTEGER -> 1
        Cursor.FIELD_TYPE_FLOAT -> 2
        Cursor.FIELD_TYPE_STRING -> 3
        Cursor.FIELD_TYPE_BLOB -> 4
        else -> 5
    }
    /**
     * Even for SQL that returns no rows this stub opens a query cursor to count columns, unlike
     * the library, whose statement for such SQL reports zero columns.
     */
    override fun getColumnCount(): Int = open().columnCount
    override fun getColumnName(index: Int): String = open().getColumnName(index)

    private fun open(): Cursor {
        cursor?.let { return it }
        val c = db.rawQueryWithFactory({ _, driver, table, query ->
            for ((i, v) in args) {
                when (v) {
                    null -> query.bindNull(i)
                    is Long -> query.bindLong(i, v)
                    is Double -> query.bindDouble(i, v)
                    is String -> query.bindString(i, v)
                    is ByteArray -> query.bindBlob(i, v)
                }
            }
            SQLiteCursor(driver, table, query)
        }, sql, null, "")
        cursor = c
        return c
    }

    override fun step(): Boolean {
        checkOpen()
        if (isRowStatement) return open().moveToNext()
        if (!done) {
            db.compileStatement(sql).use { st ->
                for ((i, v) in args) {
                    when (v) {
                        null -> st.bindNull(i)
                        is Long -> st.bindLong(i, v)
                        is Double -> st.bindDouble(i, v)
                        is String -> st.bindString(i, v)
                        is ByteArray -> st.bindBlob(i, v)
                    }
                }
                st.execute()
            }
            done = true
        }
        return false
    }

    override fun reset() {
        checkOpen()
        cursor?.close()
        cursor = null
        done = false
    }

    override fun clearBindings() {
        checkOpen()
        args.clear()
    }

    override fun close() {
        cursor?.close()
        cursor = null
        closed = true
    }
}
