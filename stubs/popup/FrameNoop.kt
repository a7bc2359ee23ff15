// Stands in for the popup's empty frame callback singleton.
package popup

class FrameNoop private constructor() : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}

    companion object {
        @JvmField
        val INSTANCE = FrameNoop()
    }
}
