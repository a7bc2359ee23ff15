// Stands in for Compose UI's PointerInputChangeEventProducer.PointerInputData: the last down state of a pointer.
package app.core

class PreviousPointerData(@JvmField val uptime: Long, @JvmField val screenPosition: Long, @JvmField val down: Boolean)
