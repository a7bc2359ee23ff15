// Stand-in for androidx.room.Transactor: b = inTransaction, a = withTransaction(type, block).
package t4

interface y_2 {
    suspend fun b(): Boolean

    suspend fun a(type: x_2, block: Any?): Any?
}
