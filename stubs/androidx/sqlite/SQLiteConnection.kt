// Stand-in for androidx.sqlite.SQLiteConnection (the driver API's connection).
package androidx.sqlite

interface SQLiteConnection : AutoCloseable {
    fun prepare(sql: String): SQLiteStatement
    override fun close()
}
