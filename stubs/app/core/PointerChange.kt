// Stands in for Compose UI's PointerInputChange: current and previous state of one pointer.
package app.core

class PointerChange(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val position: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val previousUptime: Long,
    @JvmField val previousPosition: Long,
    @JvmField val previousDown: Boolean,
    @JvmField val type: Int,
    @JvmField val historical: List<Any?>,
    @JvmField val scrollDelta: Long,
    @JvmField val originalPosition: Long,
)
