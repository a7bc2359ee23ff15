// Stands in for androidx.compose.animation.core.SeekableTransitionState under its machine name: c the current
// state, h the seek fraction, e the running seek, k the mutex seeks run under.
package t

open class w0_2(initialState: Any?) {
    @JvmField val c = androidx.compose.runtime.mutableStateOf(initialState)
    @JvmField val h = Fraction()
    @JvmField var e: Any? = null
    @JvmField val k = kotlinx.coroutines.sync.Mutex()

    class Fraction {
        @JvmField var value = 0f

        fun j(): Float = value
    }
}
