// Stands in for a bottom sheet's state: its drag offset and visibility.
package drawer

import androidx.compose.runtime.MutableState

class SheetState(@JvmField val dragState: DragState, @JvmField val visibility: Visibility) {
    class DragState(@JvmField var offset: Float) {
        fun dragBy(delta: Float) {
            offset += delta
        }
    }

    class Visibility(@JvmField val visible: MutableState<Boolean>)
}
