// Stands in for a coroutine-context element of androidx.compose.ui.platform (its key is c).
package h2

class g2_2 : kotlin.coroutines.CoroutineContext.Element {
    override val key: kotlin.coroutines.CoroutineContext.Key<*> get() = c

    companion object {
        @JvmField val c = object : kotlin.coroutines.CoroutineContext.Key<g2_2> {}
    }
}
