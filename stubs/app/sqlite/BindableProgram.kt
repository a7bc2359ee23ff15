// Stand-in for androidx.sqlite.db.SupportSQLiteProgram (bind by position).
package app.sqlite

import java.io.Closeable

interface BindableProgram : Closeable {
    fun bindNull(index: Int)
    fun bindLong(index: Int, value: Long)
    fun bindDouble(index: Int, value: Double)
    fun bindString(index: Int, value: String)
    fun bindBlob(index: Int, value: ByteArray)
    fun clearBindings()
}
