// Another name the compiled code gives androidx.room.TransactionElement.
package database

typealias TransactionElement = t4.v_2
