// Stand-in for androidx.room.Transactor.SQLiteTransactionType.
package t4

enum class x_2 { DEFERRED, IMMEDIATE, EXCLUSIVE }
