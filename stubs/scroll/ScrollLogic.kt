// Stands in for Compose foundation's ScrollingLogic (readable name ScrollLogic): a delta goes to the scroll scope.
package scroll

import gestures.ScrollingScope

open class ScrollLogic {
    /** Scrolls by [delta]; returns how much was used. This stand-in moves nothing. */
    open fun scrollBy(scope: ScrollingScope, delta: Float): Float = 0f

    companion object {
        @JvmStatic
        fun scrollBy(logic: ScrollLogic, scope: ScrollingScope, delta: Float): Float = logic.scrollBy(scope, delta)
    }
}
