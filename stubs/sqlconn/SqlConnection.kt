// Another name the compiled code gives androidx.sqlite.SQLiteConnection.
package sqlconn

typealias SqlConnection = androidx.sqlite.SQLiteConnection
