// Stand-in for Room's transaction body run in the transaction's coroutine context.
package transaction

import kotlinx.coroutines.CoroutineScope
import t4.q_2

class TransactionContextAction(
    @JvmField val completion: Any?,
    @JvmField val db: q_2,
    @JvmField val inclusive: Boolean,
    @JvmField val useWriteConnection: Boolean,
    @JvmField val block: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        db.runWithConnection(inclusive, TransactionAction(useWriteConnection, inclusive, db, null, block, 1))
}
