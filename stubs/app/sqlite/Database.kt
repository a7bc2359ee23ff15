// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (only what the open helper hands out).
package app.sqlite

import java.io.Closeable

interface Database : Closeable {
    val path: String?
    fun execSQL(sql: String)
}
