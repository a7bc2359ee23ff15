// Stand-in for androidx.sqlite.SQLiteStatement: one prepared statement, bound and stepped.
package androidx.sqlite

interface SQLiteStatement : AutoCloseable {
    fun bindBlob(index: Int, value: ByteArray)
    fun bindDouble(index: Int, value: Double)
    fun bindLong(index: Int, value: Long)
    fun bindText(index: Int, value: String)
    fun bindNull(index: Int)
    fun bindInt(index: Int, value: Int) = bindLong(index, value.toLong())
    fun bindBoolean(index: Int, value: Boolean) = bindLong(index, if (value) 1L else 0L)
    fun getBlob(index: Int): ByteArray
    fun getDouble(index: Int): Double
    fun getLong(index: Int): Long
    fun getText(index: Int): String
    fun getInt(index: Int): Int = getLong(index).toInt()
    fun getBoolean(index: Int): Boolean = getLong(index) != 0L
    fun isNull(index: Int): Boolean
    /** 1 integer, 2 float, 3 text, 4 blob, 5 null (SQLite's type codes). */
    fun getColumnType(index: Int): Int
    fun getColumnCount(): Int
    fun getColumnName(index: Int): String
    fun getColumnNames(): List<String> = (0 until getColumnCount()).map { getColumnName(it) }
    fun step(): Boolean
    fun reset()
    fun clearBindings()
    override fun close()
}
