// Stands in for the helpers of a library's change transaction (machine name app.core.x_2): c tells whether it holds nothing, g reads its changes.
package app.core

object x_2 {
    @JvmStatic
    fun c(tx: y_2): Boolean = tx.changes == null

    @JvmStatic
    fun g(tx: y_2, clear: Boolean): Any? = tx.changes.also { if (clear) tx.changes = null }
}
