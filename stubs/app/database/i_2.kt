// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteProgram under its machine name: the
// program wrapper with the machine-named bind calls.
package app.database

import android.database.sqlite.SQLiteProgram

class i_2(delegate: SQLiteProgram) : SqliteProgramWrapper(delegate), d5.c_2 {
    override fun c(index: Int, value: Long) = bindLong(index, value)
    override fun r(index: Int, value: Double) = bindDouble(index, value)
    override fun m(index: Int, value: String) = bindString(index, value)
    override fun H(index: Int, value: ByteArray) = bindBlob(index, value)
    override fun S(index: Int) = bindNull(index)
}
