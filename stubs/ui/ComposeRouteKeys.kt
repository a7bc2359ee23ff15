// Stands in for Compose's Alignment constants as the compiled box code reads them.
package ui

import androidx.compose.ui.Alignment

object ComposeRouteKeys {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
}
