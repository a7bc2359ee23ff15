// Another name the compiled code gives androidx.room.RoomDatabase.
package database

typealias TransactionDatabase = t4.q_2
