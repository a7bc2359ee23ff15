// Stands in for a merged frame lambda: runs the wrapped callback with the frame time.
package common

class FrameCallbackWrapper(@JvmField val callback: (Long) -> Unit) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        callback(frameTimeNanos)
    }
}
