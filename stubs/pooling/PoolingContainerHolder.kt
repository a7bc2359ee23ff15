// Stands in for androidx.customview.poolingcontainer's PoolingContainerListenerHolder.
package pooling

/**
 * Unlike the library holder, this one has no removeListener.
 */
class PoolingContainerHolder {
    private val listeners = ArrayList<() -> Unit>()

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun onRelease() {
        for (i in listeners.indices.reversed()) listeners[i]()
    }
}
