// Another name the compiled code gives androidx.sqlite.SQLiteConnection.
package app.dbdriver

typealias SqlConnection = androidx.sqlite.SQLiteConnection
