// Stands in for the cursor's empty frame callback singleton.
package cursor

class CursorFrame private constructor() : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}

    companion object {
        @JvmField
        val INSTANCE = CursorFrame()
    }
}
