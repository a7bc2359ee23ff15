// Stands in for Compose runtime's Snapshot helpers around a read that registers no observer.
package app.snapshot

object Snapshots {
    class Snap {
        fun readObserver(): Any? = null
    }

    @JvmStatic
    fun current(): Snap? = null

    @JvmStatic
    fun enterNonObservable(snapshot: Snap?): Any? = snapshot

    @JvmStatic
    fun restoreNonObservable(snapshot: Snap?, previous: Any?, observer: Any?) {
    }
}
