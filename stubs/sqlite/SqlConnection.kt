// Another name the compiled code gives androidx.sqlite.SQLiteConnection.
package sqlite

typealias SqlConnection = androidx.sqlite.SQLiteConnection
