package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

// Stores a given int, or the measured height of a layout, into the state.
class OffsetUpdater(
    private val offsetState: MutableIntState,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Kind 1 expects an Int; every other kind expects LayoutCoordinates. Any other argument type
     * throws ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            1 -> {
                val intSize = o as Int
                offsetState.intValue = intSize
            }
            else -> {
                val layoutCoordinates = o as LayoutCoordinates
                // Only the height in pixels is stored; the width is ignored.
                val height = layoutCoordinates.size.height
                offsetState.intValue = height
            }
        }
        return Unit
    }
}
