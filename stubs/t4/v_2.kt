// Stand-in for androidx.room.TransactionElement: marks a coroutine context as inside a transaction.
package t4

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class v_2(@JvmField val transactionDispatcher: ContinuationInterceptor) : AbstractCoroutineContextElement(Key) {
    /** The context of the transaction this element marks. */
    @JvmField var context: CoroutineContext? = null

    companion object Key : CoroutineContext.Key<v_2>
}
