// Stands in for androidx.compose.ui.graphics.vector.ImageVector under its machine name.
package u1

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.unit.Dp

class f_2(
    name: String,
    defaultWidth: Dp,
    defaultHeight: Dp,
    viewportWidth: Float,
    viewportHeight: Float,
    paths: List<VectorPath>,
    autoMirror: Boolean,
) : ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths, autoMirror), graphics.DialogIcon {
    /**
     * An empty 24dp icon; ImageVector offers no such constructor.
     */
    constructor(name: String) : this(name, Dp(24f), Dp(24f), 24f, 24f, emptyList(), false)
}
