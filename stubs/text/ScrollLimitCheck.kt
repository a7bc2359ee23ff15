// Stands in for Compose foundation's scroll stop check (readable name ScrollLimitCheck): true once a position is past its limit.
package text

interface ScrollLimitCheck {
    fun invoke(position: Float): Any?
}
