// Stands in for Compose foundation's MouseSelectionObserver.
package app.selection

interface SelectionObserver {
    fun isClickable(): Boolean

    fun extendSelectionTo(position: Long, bounds: SelectionAdjustment): Boolean

    fun updateSelectionAt(cursorPosition: Long, bounds: SelectionAdjustment): Boolean
}
