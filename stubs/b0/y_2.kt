// Stands in for LazyListState's scroll-to-item block as compiled: run inside scroll(), it moves the list to index.
package b0

class y_2(@JvmField val state: Any?, @JvmField val index: Int, @JvmField val completion: kotlin.coroutines.Continuation<Any?>?) :
    (Any?, Any?) -> Any? {
    /** The form launched with an index, a completion, a state and its source. */
    constructor(index: Int, completion: kotlin.coroutines.Continuation<Any?>?, state: Any?, source: Any?) : this(state, index, completion)

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (state as? c0_2)?.requestScrollToItem(index, 0)
        return Unit
    }
}
