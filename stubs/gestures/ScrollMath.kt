// Stands in for Compose foundation's scroll float helpers (readable name ScrollMath).
package gestures

object ScrollMath {
    /** Whether [value] is too small to scroll by. */
    @JvmStatic
    fun isZero(value: Float): Boolean = Math.abs(value) < 0.5f
}
