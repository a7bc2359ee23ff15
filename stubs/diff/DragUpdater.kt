// Stands in for a merged frame lambda: each frame moves the drag value and scrolls by the change.
package diff

import animation.AnimatedFloat
import drag.DragValue
import scroll.ScrollHandle

class DragUpdater(@JvmField val kind: Int, @JvmField val scroll: ScrollHandle, @JvmField val drag: DragValue) :
    (AnimatedFloat) -> Unit {
    override fun invoke(frame: AnimatedFloat) {
        val delta = frame.value - (drag.progress.value as Number).toFloat()
        drag.progress.value = frame.value
        scroll.scrollBy(delta)
    }
}
