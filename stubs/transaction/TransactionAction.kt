// Stand-in for Room's connection block: runs block on the connection, in a transaction when
// inclusive.
package transaction

import t4.q_2

class TransactionAction(
    @JvmField val useWriteConnection: Boolean,
    @JvmField val inclusive: Boolean,
    @JvmField val db: q_2,
    @JvmField val completion: Any?,
    @JvmField val block: (Any?) -> Any?,
    @JvmField val kind: Int,
) {
    fun run(): Any? = if (inclusive) db.runInTransaction { block(it) } else db.useConnection { block(it) }
}
