// Stands in for androidx.compose.foundation.gestures: orientation and scrollable state (values only).
package androidx.compose.foundation.gestures

typealias Orientation = w.x0_2

interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

interface ScrollableState {
    val isScrollInProgress: Boolean
    fun dispatchRawDelta(delta: Float): Float
}

suspend fun androidx.compose.foundation.ScrollState.animateScrollBy(value: Float, animationSpec: Any? = null): Float = scrollBy(value)
