// Stands in for Compose foundation's TextFieldSelectionManager as the mouse selection reads and drives it.
package app.selection

import app.focus.FocusHandle
import app.textfield.HandleState
import app.textvalue.TextValue

open class SelectionManager(@JvmField var value: TextValue) {
    class LayoutState(@JvmField val result: Any?) {
        fun layoutResult(): Any? = result
    }

    @JvmField
    var enabled = true

    @JvmField
    var layoutState: LayoutState? = null

    @JvmField
    var focusHandle: FocusHandle? = null

    @JvmField
    var dragStart = 0L

    @JvmField
    var previousOffset = -1

    @JvmField
    var dragging = false

    @JvmField
    var handleState = HandleState.None

    fun isEnabled(): Boolean = enabled

    fun currentValue(): TextValue = value

    fun setDragging(dragging: Boolean) {
        this.dragging = dragging
    }

    fun setHandleState(state: HandleState) {
        handleState = state
    }

    companion object {
        /** Moves the selection end to the offset; returns the new packed range. */
        @JvmStatic
        fun computeSelection(
            manager: SelectionManager,
            value: TextValue,
            offset: Long,
            isStartOfSelection: Boolean,
            isStartHandle: Boolean,
            adjustment: SelectionAdjustment,
            isTouchBasedSelection: Boolean,
        ): Long {
            // Only clamps the offset to the text length and ignores the adjustment, handle and
            // touch flags, unlike Compose foundation, which snaps the new selection through the
            // given SelectionAdjustment on the text layout.
            val end = offset.toInt().coerceIn(0, value.annotated.length)
            val start = if (isStartOfSelection) end else (value.selection shr 32).toInt()
            val range = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
            manager.value = TextValue(value.annotated, range)
            return range
        }
    }
}
