// Another name the compiled code gives androidx.room.TransactionElement: its context key.
package database

object TransactionElement {
    @JvmField
    val Key = t4.v_2.Key
}
