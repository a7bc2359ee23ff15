// Stands in for Compose's PopupLayout: its anchor, the anchor's last place on screen, and repositioning.
package popup

import android.view.View

interface AnchoredPopup {
    val anchorView: View
    val locationOnScreen: IntArray

    fun updatePosition()
}
