// Stands in for Compose foundation's ScrollScope as the fling code calls it (readable name ScrollConsumer).
package foundation

interface ScrollConsumer {
    /** Scrolls by [delta] and returns how much was used. */
    fun scrollBy(delta: Float): Float
}
