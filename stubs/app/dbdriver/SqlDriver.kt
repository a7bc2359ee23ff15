// Stand-in for androidx.sqlite.SQLiteDriver.
package app.dbdriver

interface SqlDriver {
    fun openDatabase(fileName: String): SqlConnection
}
