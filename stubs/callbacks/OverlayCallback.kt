// Stands in for Compose UI's popup position callback (readable name OverlayCallback): anchor, coordinates and layout; carried, never run.
package callbacks

import app.ui.OverlayAnchor
import app.ui.OverlayLayout
import layout.Coordinates

class OverlayCallback(
    @JvmField val anchor: OverlayAnchor,
    @JvmField val coordinates: Coordinates,
    @JvmField val layout: OverlayLayout,
    @JvmField val kind: Int,
)
