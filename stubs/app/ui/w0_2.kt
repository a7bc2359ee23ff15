// Stands in for Compose's LazyLayoutSemanticState: scroll to an item, offsets, collection info, viewport and padding.
package app.ui

interface w0_2 {
    fun e(index: Int, continuation: app.callbacks.g2_2): Any?
    fun b(): Float
    fun d(): Float
    fun f(): o2.b_2
    fun a(): Int
    fun c(): Int
}
