// Stands in for a library's change transaction (machine name app.core.y_2): a ends it.
package app.core

open class y_2 {
    @JvmField var ended = false
    @JvmField var changes: Any? = null

    fun a() {
        ended = true
    }
}
