// Stands in for the swipe library's SwipeActionsState: the drag offset, the action it reveals and the
// swipe run when a drag stops past the threshold.
package app.swipe

import androidx.compose.foundation.gestures.DraggableState
import kotlin.math.abs

class RepoActionDispatcher {
    var layoutWidth: Int = 0
    var swipeThresholdPx: Float = 0f
    var offset: Float = 0f
    var actions: ActionSet = ActionSet(emptyList(), emptyList())
    var swipedAction: SwipeState? = null
    var isResettingOnRelease: Boolean = false

    val draggableState = DraggableState { delta -> offset += delta }

    /** The first action of the side the row is dragged from, if any. */
    val visibleAction: SwipeState?
        get() = when {
            offset > 0f -> actions.left.firstOrNull()?.let { SwipeState(true, it) }
            offset < 0f -> actions.right.firstOrNull()?.let { SwipeState(false, it) }
            else -> null
        }

    fun hasCrossedSwipeThreshold(): Boolean = abs(offset) > swipeThresholdPx

    /** Runs the revealed action when the drag went past the threshold, then returns the row to rest. */
    suspend fun handleOnDragStopped() {
        if (hasCrossedSwipeThreshold()) {
            visibleAction?.let {
                swipedAction = it
                it.action.onSwipe()
            }
        }
        isResettingOnRelease = true
        offset = 0f
        swipedAction = null
        isResettingOnRelease = false
    }
}
