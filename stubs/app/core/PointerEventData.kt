// Stands in for Compose UI's PointerInputEventData: one pointer of a platform event.
package app.core

class PointerEventData(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val position: Long,
    @JvmField val screenPosition: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val type: Int,
    @JvmField val historical: List<Any?>,
    @JvmField val scrollDelta: Long,
    @JvmField val originalPosition: Long,
)
