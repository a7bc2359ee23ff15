// Stands in for Compose's invalidateDraw: nothing draws here, so there is nothing to redo.
package node

object NodeInvalidation {
    fun invalidate(node: Any?) {}
}
