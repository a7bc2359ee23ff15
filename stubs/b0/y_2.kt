// Stands in for LazyListState's scroll-to-item block as compiled: run inside scroll(), it moves the list to index.
package b0

class y_2(@JvmField val state: c0_2, @JvmField val index: Int, @JvmField val completion: kotlin.coroutines.Continuation<Any?>?) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.requestScrollToItem(index, 0)
        return Unit
    }
}
