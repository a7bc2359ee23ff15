// Stands in for Compose's ScrollScope.
package scroll

fun interface ScrollHandle {
    fun scrollBy(delta: Float)
}
