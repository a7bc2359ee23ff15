/*
 * Adapts an Android SQLiteProgram to the BindableProgram interface by passing each bind, clear and
 * close call unchanged to the wrapped program. The overrides are final, so subclasses can add
 * members but cannot change how these calls are forwarded. Bind indexes follow SQLiteProgram,
 * which numbers parameters from 1.
 */
package app.database

import android.database.sqlite.SQLiteProgram
import app.sqlite.BindableProgram

open class SqliteProgramWrapper(private val delegate: SQLiteProgram) : BindableProgram {

    final override fun bindBlob(index: Int, value: ByteArray) {
        delegate.bindBlob(index, value)
    }

    final override fun bindNull(index: Int) {
        delegate.bindNull(index)
    }

    final override fun bindLong(index: Int, value: Long) {
        delegate.bindLong(index, value)
    }

    final override fun close() {
        delegate.close()
    }

    final override fun clearBindings() {
        delegate.clearBindings()
    }

    final override fun bindString(index: Int, value: String) {
        delegate.bindString(index, value)
    }

    final override fun bindDouble(index: Int, value: Double) {
        delegate.bindDouble(index, value)
    }
}
